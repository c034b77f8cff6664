#!/usr/bin/env bash
# Android resource step for the Maven build (bound to generate-sources by exec-maven-plugin).
#   - unzips every AAR named in the classpath files written by maven-dependency-plugin:build-classpath
#     (Maven's resolution order = overlay priority: earlier wins, the app's own res/ first)
#   - classes.jar (+ libs/*.jar) of main AARs -> target/classes, of test-only AARs -> target/test-classes
#   - runs Debian's aapt (aapt1) on app res + all AAR res: R.java for the app package (final ids)
#     and for every AAR package whose R is used by AAR bytecode or app sources (--extra-packages,
#     non-final ids), plus the binary resource apk that Robolectric loads
#   - stale AAR classes stay in target/classes when a dependency is dropped: run `mvn clean` then
#   - writes com/android/tools/test_config.properties, which Robolectric reads from the test classpath
#   - fills the manifest's ${channel} (the CHANNEL meta-data) with CHANNEL and hands that copy to aapt and Robolectric
# usage: android-res.sh BASEDIR BUILD_DIR [CHANNEL]
set -euo pipefail
BASEDIR=$(cd "$1" && pwd); BUILD=$2; CHANNEL=${3:-kj49}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
SRC_MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
WORK=$BUILD/android                       # unzipped AARs, merged assets, resource apk, manifest
MANIFEST=$WORK/AndroidManifest.xml
GEN_SRC=$BUILD/generated-sources/aapt     # R.java files (added as a source root by build-helper)
GEN_TEST_RES=$BUILD/generated-test-resources/robolectric
CLASSES=$BUILD/classes
TEST_CLASSES=$BUILD/test-classes

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "missing $FRAMEWORK_RES: apt-get install android-framework-res" >&2; exit 1; }

# skip everything when nothing that feeds this step changed since the last run (keeps `mvn test` incremental)
APP_R_REFS=$(grep -rhoE '\b([a-z][a-z0-9_]*\.)+R\b' "$BASEDIR/src/main/java" 2>/dev/null | sort -u | tr '\n' ' ' || true)
STAMP=$(set +e +o pipefail; { cat "$BUILD/aar-main.classpath" "$BUILD/aar-test.classpath" "$SRC_MANIFEST" "$0"; echo "$CHANNEL $APP_R_REFS";
           find "$APP_RES" "$APP_ASSETS" -type f | sort | xargs -r sha1sum; } 2>/dev/null | sha1sum | cut -d' ' -f1)
if [ -f "$WORK/stamp" ] && [ "$(cat "$WORK/stamp")" = "$STAMP" ] && [ -f "$WORK/resources.ap_" ] && [ -d "$GEN_SRC" ] \
   && [ -f "$GEN_TEST_RES/com/android/tools/test_config.properties" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$WORK" "$GEN_SRC" "$GEN_TEST_RES"
mkdir -p "$WORK/aar" "$WORK/assets" "$GEN_SRC" "$GEN_TEST_RES/com/android/tools" "$CLASSES" "$TEST_CLASSES"
: > "$WORK/main.list"; : > "$WORK/r-refs.txt"
sed "s/\${channel}/$CHANNEL/g" "$SRC_MANIFEST" > "$MANIFEST"

RES_ARGS=(-S "$APP_RES")
PKGS=()
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)

# AARs are built by aapt2; rewrite the aapt2-only spellings that aapt1 rejects (on our unzipped copy):
#   <id name="x"/>                                   -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/>   -> <attr name="android:foo"/>  (a styleable may not
#                                                      re-declare the format of a framework attribute for aapt1)
#   ="@id/x" in layout/menu/xml files               -> ="@+id/x"  (aapt1 does not resolve forward id references)
normalize_res() {
  find "$1" \( -path '*/layout*' -o -path '*/menu*' -o -path '*/xml*' \) -name '*.xml' -print0 \
    | xargs -0 -r perl -pi -e 's{="\@id/}{="\@+id/}g'
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"\s*/>}{<attr name="$1"/>}g;
    s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"\s*/>}{<attr name="$1"/>}g;'
}

# $1 = classpath file, $2 = where classes go, $3 = main|test
unpack_aars() {
  local list=$1 dest=$2 kind=$3 i=0 aar dir pkg j
  [ -s "$list" ] || return 0
  # the test list is the whole test classpath: keep only the AARs that are not already in the main list
  tr ':' '\n' < "$list" | grep -v '^$' | grep -vxF -f "$WORK/main.list" > "$WORK/$kind.list" || true
  while read -r aar; do
    i=$((i+1))
    dir=$WORK/aar/$kind-$(printf %03d $i)-$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'
      # which <pkg>/R$<type> classes does this library's bytecode use?
      [ "$kind" = main ] && { unzip -p "$j" '*.class' 2>/dev/null | grep -aoE '([A-Za-z0-9_]+/)+R\$[a-z]+' \
                               | sed -E 's#^L##; s#/R\$.*##; s#/#.#g' >> "$WORK/r-refs.txt" || true; }
    done
    [ "$kind" = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then normalize_res "$dir/res"; RES_ARGS+=(-S "$dir/res"); fi
    if [ -d "$dir/assets" ]; then cp -rn "$dir/assets/." "$WORK/assets/"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && PKGS+=("$pkg")
  done < "$WORK/$kind.list"
}
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$WORK/assets/"
unpack_aars "$BUILD/aar-main.classpath" "$CLASSES" main
unpack_aars "$BUILD/aar-test.classpath" "$TEST_CLASSES" test

# R classes only for the AAR packages whose R is referenced (by AAR bytecode or by the app's sources)
printf '%s\n' $APP_R_REFS | sed 's/\.R$//' >> "$WORK/r-refs.txt"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -xF -f <(sort -u "$WORK/r-refs.txt") | paste -sd: - || true)
EXTRA_ARGS=(); [ -n "$EXTRA" ] && EXTRA_ARGS=(--extra-packages "$EXTRA")
APK=$WORK/resources.ap_
set -x
"$AAPT" package -f -m --auto-add-overlay --non-constant-id \
  -M "$MANIFEST" "${RES_ARGS[@]}" -A "$WORK/assets" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN_SRC" "${EXTRA_ARGS[@]}" \
  -F "$APK"
{ set +x; } 2>/dev/null
# the app's own R gets final (constant) ids again, so `switch (id) { case R.id.x: }` in app Java compiles;
# library R classes stay non-final (their code was compiled against non-final R fields anyway)
APP_R=$GEN_SRC/${APP_PKG//.//}/R.java
sed -i -e 's/public static int /public static final int /' -e 's/public static int\[\] /public static final int[] /' "$APP_R"

cat > "$GEN_TEST_RES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS
echo "$STAMP" > "$WORK/stamp"
echo "android-res: $(ls "$WORK/aar" | grep -c '^main-') main AARs, $(ls "$WORK/aar" | grep -c '^test-') test AARs, R for $APP_PKG + $(tr ':' '\n' <<<"$EXTRA" | grep -c .) of $(printf '%s\n' "${PKGS[@]}" | sort -u | grep -c .) library packages, apk $(stat -c %s "$APK") bytes"
