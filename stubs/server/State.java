// Stand-in for the app's backend (https://api.service.example): what it keeps in memory for one
// process — accounts, SMS codes, tokens, WeChat bindings, collections, view history, submissions
// and uploaded files. BackendServer.reset() empties it.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class State {
    /** phone → time the account was made */
    final Map<String, Long> accounts = new LinkedHashMap<>();
    /** phone → last SMS code sent */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Long> smsSentAt = new HashMap<>();
    /** tokenValue → phone */
    final Map<String, String> tokens = new HashMap<>();
    /** openid → phone */
    final Map<String, String> wechatBindings = new HashMap<>();
    /** sessionId → openid of a WeChat login still waiting for a phone */
    final Map<String, String> wechatSessions = new HashMap<>();
    /** phone → (houseId → time collected), oldest first */
    final Map<String, LinkedHashMap<String, Long>> collections = new HashMap<>();
    /** phone → (houseId → time last viewed), oldest first */
    final Map<String, LinkedHashMap<String, Long>> history = new HashMap<>();
    final List<JsonObject> quicklySells = new ArrayList<>();
    final List<JsonObject> feedbacks = new ArrayList<>();
    final List<JsonObject> joins = new ArrayList<>();
    /** presigned keys a PUT may store to */
    final Set<String> presignedKeys = new HashSet<>();
    /** key → bytes and content type of the files PUT under /re-file/ */
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, String> fileTypes = new HashMap<>();

    LinkedHashMap<String, Long> collectionsOf(String phone) {
        return collections.computeIfAbsent(phone, p -> new LinkedHashMap<>());
    }

    LinkedHashMap<String, Long> historyOf(String phone) {
        return history.computeIfAbsent(phone, p -> new LinkedHashMap<>());
    }

    /** Deletes the account and all that hangs on it: tokens, WeChat bindings, collections, history. */
    void deleteAccount(String phone) {
        accounts.remove(phone);
        smsCodes.remove(phone);
        smsSentAt.remove(phone);
        tokens.values().removeIf(phone::equals);
        wechatBindings.values().removeIf(phone::equals);
        collections.remove(phone);
        history.remove(phone);
    }
}
