#!/bin/bash
# The start command: runs the app under Robolectric against the stubs (src/test/.../StartApp.kt),
# prints the screen it shows and saves target/start-screenshot.png. Run scripts/ci.sh once first.
# Usage: scripts/start.sh [email [password]]   (email and password of a stubs/data/users.json user)
set -uo pipefail; cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -o -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.email="${1:-}" -Dstart.password="${2:-}" > target/start.log 2>&1; rc=$?
grep -E '^(screen|  text|  bottom bar|screenshot):? ' target/start.log
[ $rc -eq 0 ] || { grep -v '^\s*at ' target/start.log | tail -30; exit $rc; }
