#!/bin/sh
# Makes target/stub-server.jks (storepass changeit, alias stub): the stand-in back end's TLS key,
# for every host name of stubs/server/hosts, also used as the tests' trust store. Run from the
# project root; does nothing when the key store is newer than the hosts file.
set -e
cd "$(dirname "$0")/../.."
[ target/stub-server.jks -nt stubs/server/hosts ] && exit 0
mkdir -p target
rm -f target/stub-server.jks
san=$(grep -v '^#' stubs/server/hosts | tr -s ' \t' '\n\n' | grep -v '^127\.' | grep . | sort -u | sed 's/^/dns:/' | paste -sd, -)
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stand-in back end" \
  -ext "SAN=$san,ip:127.0.0.1" -keystore target/stub-server.jks -storetype JKS \
  -storepass changeit -keypass changeit 2>/dev/null
