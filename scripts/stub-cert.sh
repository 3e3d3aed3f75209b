#!/bin/bash
# Makes the stub server's certificate for every name in stubs/hosts (target/stubs/server.p12) and a
# trust store holding it (target/stubs/truststore.p12) that the test JVM trusts. Password: changeit.
set -euo pipefail
cd "$(dirname "$0")/.."
D=target/stubs; [ -f "$D/truststore.p12" ] && exit 0
mkdir -p "$D"
SAN=$(grep -v '^#' stubs/hosts | awk 'NF>1{for(i=2;i<=NF;i++) printf "dns:%s,", $i}' | sed 's/,$//')
keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stubs" -ext "SAN=$SAN" \
  -keystore "$D/server.p12" -storetype PKCS12 -storepass changeit -keypass changeit
keytool -exportcert -alias stubs -keystore "$D/server.p12" -storepass changeit -file "$D/stubs.crt"
keytool -importcert -noprompt -alias stubs -file "$D/stubs.crt" -keystore "$D/truststore.p12" -storetype PKCS12 -storepass changeit
