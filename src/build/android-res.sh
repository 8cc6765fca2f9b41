#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
# usage: android-res.sh <basedir> <builddir> <app-package>
# In:  <builddir>/aars/*.aar  (maven-dependency-plugin copy-dependencies, includeTypes=aar)
# Out: <builddir>/classes/**            classes of every AAR (classes.jar + libs/*.jar)
#      <builddir>/generated-sources/r   R.java for the app package and every AAR package
#      <builddir>/resources.ap_         compiled resources (resources.arsc + binary XML)
#      <builddir>/test-classes/com/android/tools/test_config.properties  (read by Robolectric)
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
X=$T/aar; GEN=$T/generated-sources/r; IDS=$T/aar-ids/res
rm -rf "$X" "$GEN" "$T/aar-ids"; mkdir -p "$X" "$GEN" "$IDS/values" "$T/classes" "$T/test-classes/com/android/tools"

S_ARGS=(); PKGS=()
for aar in "$T"/aars/*.aar; do
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -q -o "$aar" -d "$d"
  # AAR classes -> target/classes (javac, kotlinc and surefire all see the output directory)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 compat: AAPT2-only '<id name=..>' tag; 'format' on a reference to an android: attr
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    S_ARGS+=(-S "$d/res")
  fi
done
# aapt v1 cannot forward-reference @id/x declared later with @+id: pre-declare every id of every AAR (R.txt)
{ echo '<resources>'
  cat "$X"/*/R.txt 2>/dev/null | awk '$1=="int" && $2=="id" {print $3}' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/values/aar_ids.xml"

# the app's res with public.xml and ids.xml generated from the id classes (com.misazo.ViewIds, Layout, ...)
APPRES=$T/app-res; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
python3 "$BASE/src/build/public-ids.py" "$BASE/src/main/res" "$BASE/src/main/java/com/misazo" "$APPRES/values-pinned"
mv "$APPRES/values-pinned/public.xml" "$APPRES/values/zz_public.xml"; mv "$APPRES/values-pinned/ids.xml" "$APPRES/values/zz_ids.xml"; rmdir "$APPRES/values-pinned"

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${S_ARGS[@]}" -S "$IDS" \
  -I "$FRAMEWORK" \
  --custom-package "$PKG" --extra-packages "$EXTRA" \
  -J "$GEN" -F "$T/resources.ap_"
set +x
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
