#!/bin/bash
# Compiles src/main/res + every AAR's res/ with Debian's aapt (v1) against API-29 framework-res.apk into
# target/resources.ap_, generating R.java for every library package (app R.java is the checked-in one, pinned by public.xml).
set -euo pipefail
cd "$(dirname "$0")/.."
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
A=target/android-deps/aar            # produced by prepare-android-deps.sh
W=target/res-build; rm -rf "$W"; mkdir -p "$W/libres" "$W/gen" "$W/pub/values"
RJAVA=${RJAVA:-src/main/java/com/galladex/app/ekplight/R.java}
EXTRA_RES=${EXTRA_RES:-}             # optional extra res dir, compiled with the app's
# 1. library res/ copies (order = lock order), with attributes unknown to API 29 removed
LIBS=(); PKGS=()
for d in $(grep -hv '^#' android-deps/lock.txt | sed 's/#.*//' | grep ':aar' | awk -F: '{print $1"_"$2}'); do
  [ -d "$A/$d/res" ] || continue
  if [ -s "$A/$d/R.txt" ]; then PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$A/$d/AndroidManifest.xml" | head -1)"); fi
  [ -n "$(find "$A/$d/res" -type f | head -1)" ] || continue
  cp -r "$A/$d/res" "$W/libres/$d"; LIBS+=("-S" "$W/libres/$d")
done
# qualifiers above the API-29 framework (values-v31, color-v31, ...) reference android resources aapt v1 cannot see
find "$W/libres" -mindepth 2 -maxdepth 2 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
python3 scripts/aapt1-compat.py "$FW" "$W/libres"
# 2. app res copies: aapt v1 has no 'navigation' resource type -> compile res/navigation as type 'transition'
#    (same name length, unused by app and libraries) and rename the type back inside resources.arsc afterwards
APP=()
for src in src/main/res $EXTRA_RES; do
  dst="$W/appres/$(echo "$src" | tr / _)"; mkdir -p "$dst"; cp -r "$src"/. "$dst"/
  for nd in "$dst"/navigation*; do [ -d "$nd" ] && mv "$nd" "$dst/transition${nd##*/navigation}"; done
  { grep -rl '@navigation/' "$dst" --include=*.xml || true; } | xargs -r sed -i 's#@navigation/#@transition/#g'
  APP+=(-S "$dst")
done
# 3. pin the app's ids to the checked-in R.java
python3 scripts/r-to-public-xml.py "$RJAVA" src/main/res $EXTRA_RES | sed 's/type="navigation"/type="transition"/' \
  | python3 scripts/type-ids.py build > "$W/pub/values/public.xml"
# aapt v1 rejects @id/x used before the @+id/x that creates it: declare every @+id up front
grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$W/libres" "$W/appres" | sort -u | sed 's#@+id/\(.*\)#    <item type="id" name="\1" />#' \
  | { echo '<resources>'; cat; echo '</resources>'; } > "$W/pub/values/ids-all.xml"
# 4. aapt
rm -f target/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" \
  "${APP[@]}" -S "$W/pub" "${LIBS[@]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$W/gen" -F target/resources.ap_ 2>&1 | { grep -v -e '^warning: string .* has no default translation' -e 'No default translation' || true; }
test -f target/resources.ap_
python3 scripts/arsc-rename-type.py target/resources.ap_ transition navigation
python3 scripts/fix-r-styleables.py "$W/gen" "$A"/*/R.txt
python3 scripts/remap-res-ids.py target/resources.ap_ "$W/gen" 01:04   # see type-ids.py
rm -f "$W/gen/$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1 | tr . /)/R.java"   # app R.java is checked in
python3 scripts/verify-r-ids.py target/resources.ap_ "$RJAVA"
echo "aapt OK: $(find "$W/gen" -name R.java | wc -l) R.java files"
