#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs:
#   bash scripts/android-prepare.sh <basedir> <builddir>
# 1. copies src/main/java, less the paths in build-excludes.txt, to <builddir>/build-src (what is compiled)
# 2. explodes every AAR into <builddir>/aar/<name>/ and unzips its classes into <builddir>/classes
#    (test-only AARs into <builddir>/test-classes), so kotlinc, javac and surefire see them
# 3. runs Debian's aapt over the app's res and every AAR's res against framework-res.apk:
#    R.java for the app and every AAR package -> <builddir>/generated-sources/aapt
#    binary resources                          -> <builddir>/resources.ap_ (loaded by Robolectric)
set -euo pipefail

BASE=${1:?basedir}
OUT=${2:?builddir}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-prepare: $FRAMEWORK_RES missing (apt-get install -y android-framework-res)" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-prepare: unzip not found (apt-get install -y unzip)" >&2; exit 1; }

# 1. sources
SRC=$OUT/build-src
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
if [ -f "$BASE/build-excludes.txt" ]; then
  grep -v '^[[:space:]]*\(#\|$\)' "$BASE/build-excludes.txt" | while read -r path; do rm -rf "${SRC:?}/$path"; done
fi

# 2. AARs. aapt1 cannot read two things of aapt2-era resources; rewrite them:
#  <id name="x"/> -> <item type="id" name="x"/>;  format="..." on a framework attr -> dropped
patch_res_for_aapt1() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
}

EXPLODED=$OUT/aar
GEN=$OUT/generated-sources/aapt
mkdir -p "$EXPLODED" "$OUT/classes" "$OUT/test-classes"
res_args=()
packages=()
shopt -s nullglob
for aar in "$OUT"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  if [ ! -f "$dir/.exploded" ] || [ "$aar" -nt "$dir/.exploded" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    patch_res_for_aapt1 "$dir/res"
    touch "$dir/.exploded"
  fi
  if [ -f "$OUT/aars/main/$name.aar" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  if [ ! -f "$dest/.aar-$name" ]; then
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
    touch "$dest/.aar-$name"
  fi
  if [ "$dest" = "$OUT/classes" ]; then
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  fi
done

# 3. resources. The maker's base library (galbedex.lib) keeps its resources in the app's res/;
# aapt writes an R for it too, with the same ids.
packages+=(galbedex.lib)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets_args=()
[ -d "$BASE/src/main/assets" ] && assets_args=(-A "$BASE/src/main/assets")

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  "${assets_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$OUT/resources.ap_"
echo "android-prepare: R.java for $(find "$GEN" -name R.java | wc -l) packages, $OUT/resources.ap_"
