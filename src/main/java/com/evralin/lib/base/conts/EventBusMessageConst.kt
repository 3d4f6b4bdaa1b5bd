package com.evralin.lib.base.conts

/**
 * Sender and receiver match on the string value, so changing it breaks delivery between the mine
 * page and the home page.
 */
class EventBusMessageConst {
    companion object {
        /**
         * 事件  我的页面 发送给 主页面 ：处理跳转
         */
        const val CODE_HOME_MESSAGE = "code_home_message"
    }
}
