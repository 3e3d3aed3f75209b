#!/bin/bash
# The test command: on a fresh machine installs Debian's aapt and android-framework-res when missing,
# prepares the Android libraries (AAR classes -> local Maven repo), compiles the resources and the
# Kotlin/Java sources and runs the Robolectric tests. Extra arguments go to Maven.
set -euo pipefail; cd "$(dirname "$0")/.."
command -v aapt >/dev/null && test -f /usr/share/android-framework-res/framework-res.apk || {
  S=$([ "$(id -u)" = 0 ] || echo sudo)
  $S apt-get update -q && DEBIAN_FRONTEND=noninteractive $S apt-get install -y -q aapt android-framework-res; }
scripts/prepare-android-deps.sh "$@"
mvn -B "$@" test
