#!/bin/bash
# Mirrors src/main/java into target/main-java, leaving out the files listed in left-out.txt
# (first-commit files that cannot compile yet because they use classes not written yet).
set -euo pipefail
cd "$(dirname "$0")/.."
rm -rf target/main-java; mkdir -p target
cp -al src/main/java target/main-java
{ grep -v '^\s*\(#\|$\)' left-out.txt || true; } | while read -r f; do rm -f "target/main-java/$f"; done
