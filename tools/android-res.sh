#!/usr/bin/env bash
# Resources for the build: unzips the AARs' classes onto the class paths, builds the night skin pack
# (002_black) into an apk that the app's assets carry, links the app's res/ with every AAR's res/ into
# one resources apk and writes R.java for the app and each library package.
# Usage: android-res.sh <basedir> <builddir> <main-aar-list-file> <test-aar-list-file>
set -euo pipefail
BASEDIR=$1; BUILD=$2; MAIN_LIST=$3; TEST_LIST=$4
APP=$BASEDIR/001_com/src/main
SKIN=$BASEDIR/002_black/src/main
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AAR_DIR=$BUILD/aar; GEN=$BUILD/generated-sources/aapt; OUT=$BUILD/aapt; ASSETS=$BUILD/assets
rm -rf "$AAR_DIR" "$GEN" "$OUT" "$ASSETS"
mkdir -p "$AAR_DIR" "$GEN" "$OUT" "$ASSETS" "$BUILD/classes" "$BUILD/test-classes"
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }   # build-classpath: one line, ':'-separated
res_args=(); packages=()

# AAR res/ is written for aapt2; three things aapt (v1) rejects are rewritten in the unpacked copy
aapt1_fixups() {
  find "$1" \( -path '*/layout*/*.xml' -o -path '*/menu*/*.xml' -o -path '*/xml*/*.xml' \) -type f -print0 \
    | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  find "$1" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
}
unpack() { # $1 = aar, $2 = class output dir, $3 = main|test
  local aar=$1 dest=$2 name d pkg
  name=$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)
  d=$AAR_DIR/$name; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] || continue; unzip -q -o "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'; done
  if [ "$3" = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt1_fixups "$d/res"
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
}
while read -r aar; do unpack "$aar" "$BUILD/classes" main; done < <(read_list "$MAIN_LIST")
while read -r aar; do unpack "$aar" "$BUILD/test-classes" test; done < <(read_list "$TEST_LIST")

# the night skin pack: its own manifest and res/, an apk of resources only, carried in the app's assets
[ -d "$APP/assets" ] && cp -r "$APP/assets/." "$ASSETS/"
if [ -f "$SKIN/AndroidManifest.xml" ]; then
  mkdir -p "$ASSETS/skin"
  "$AAPT" package -f -M "$SKIN/AndroidManifest.xml" -I "$FRAMEWORK_RES" -S "$SKIN/res" -F "$ASSETS/skin/black.skin"
fi

extra_args=(); [ ${#packages[@]} -gt 0 ] && extra_args=(--extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)")
app_res_args=(); [ -d "$APP/res" ] && app_res_args=(-S "$APP/res")
# app res first: the first -S that has a resource wins; --auto-add-overlay lets later dirs add new ones
"$AAPT" package -f -m --auto-add-overlay -M "$APP/AndroidManifest.xml" -I "$FRAMEWORK_RES" \
  "${app_res_args[@]}" "${res_args[@]}" -A "$ASSETS" "${extra_args[@]}" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" ${AAPT_EXTRA_ARGS:-}
# aapt's R.java is mostly javadoc; strip comments
find "$GEN" -name R.java -print0 | xargs -0 -r perl -0pi -e 's{/\*.*?\*/}{}gs; s{^[ \t]*//.*\n}{}mg; s{\n[ \t]*\n}{\n}g'
cp "$APP/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
