#!/usr/bin/env bash
# Stand-in for the backend's real certificate: makes the self-signed certificate the backend
# stand-in (server.BackendServer) serves for api.service.example and api.weixin.qq.com, and a trust
# store holding it for the app's JVM (-Djavax.net.ssl.trustStore). Store password: changeit.
# Usage: make-cert.sh <builddir>  ->  <builddir>/server-keystore.p12, <builddir>/truststore.p12
set -euo pipefail
DIR=${1:?usage: make-cert.sh <builddir>}
KS=$DIR/server-keystore.p12
TS=$DIR/truststore.p12
[ -f "$KS" ] && [ -f "$TS" ] && exit 0
KEYTOOL=keytool
[ -n "${JAVA_HOME:-}" ] && [ -x "$JAVA_HOME/bin/keytool" ] && KEYTOOL=$JAVA_HOME/bin/keytool
mkdir -p "$DIR"
rm -f "$KS" "$TS" "$DIR/server-cert.pem"
"$KEYTOOL" -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=api.service.example, OU=backend stand-in" \
  -ext "SAN=DNS:api.service.example,DNS:api.weixin.qq.com,DNS:localhost,IP:127.0.0.1" \
  -storetype PKCS12 -keystore "$KS" -storepass changeit -keypass changeit
"$KEYTOOL" -exportcert -rfc -alias backend -keystore "$KS" -storepass changeit -file "$DIR/server-cert.pem"
"$KEYTOOL" -importcert -noprompt -alias backend -file "$DIR/server-cert.pem" \
  -storetype PKCS12 -keystore "$TS" -storepass changeit
