#!/usr/bin/env bash
# Unpacks the AARs (their classes go into this module's classes), runs Debian's aapt on the app's
# resources and the AARs' res/ to make R.java for every R package and the resources .ap_ that
# Robolectric loads, and writes com/android/tools/test_config.properties pointing at them.
# Usage: android-res.sh ROOT TARGET FRAMEWORK_RES
set -euo pipefail
ROOT=$(cd "$1" && pwd); TARGET=$2; FW=$3
HERE=$(cd "$(dirname "$0")" && pwd)
MANIFEST=$ROOT/src/main/AndroidManifest.xml
RES=$ROOT/src/main/res
ASSETS=$ROOT/src/main/assets
# R packages the code names besides the manifest's own (imports, qualified uses, same-package uses)
APP_PACKAGES="com.velbemex.mmter sncf.oui.bot fr.velbemex.sdkidfm fr.velbemex.sdkidfm.features.sav
fr.velbemex.sdkidfm.features.connect fr.velbemex.sdkidfm.features.install fr.velbemex.sdkidfm.features.discovery
fr.velbemex.sdkidfm.features.catalog fr.velbemex.sdkidfm.features.initialization fr.velbemex.sdkidfm.features.contracts
fr.velbemex.sdkidfm.libraries.sdkcore fr.velbemex.sdkidfm.libraries.navigoconnect fr.velbemex.sdkidfm.libraries.tracking
fr.velbemex.sdkidfm.libraries.mock fr.velbemex.sdkidfm.datas.catalogugap fr.velbemex.sdkidfm.datas.sav
fr.velbemex.sdkidfm.datas.initialization fr.velbemex.sdkidfm.datas.install fr.velbemex.sdkidfm.datas.discovery
com.quavinia.android.common com.quavinia.fusion.designsystemlib com.quavinia.transporters
com.quavinia.sdknfccommon.installation com.quavinia.sdknfccommon.core com.quavinia.sdkcommon.mpd com.quavinia.sdkcommon.core
fr.torrolix.mticketsdk fr.torrolix.ticket.signedticket com.solraren.android com.melrodex.nfclib"

STAMP=$TARGET/android/inputs.stamp
mkdir -p "$TARGET/android" "$TARGET/classes" "$TARGET/generated-sources/r"
NOW=$( (ls -l "$TARGET"/aar-files; find "$MANIFEST" "$RES" "$ASSETS" "$HERE/android-res.sh" "$HERE/sanitize_res.py" "$HERE/pom.xml" -printf '%p %T@ %s\n' 2>/dev/null || true) | md5sum)
if [[ -f $STAMP && "$(cat "$STAMP")" == "$NOW" && -f $TARGET/android/resources.ap_ ]]; then
  echo "android-res: resources unchanged"; exit 0
fi

rm -rf "$TARGET/aars" "$TARGET/aars-res"
PKGS=()
RES_ARGS=()
# the assets the app and its AARs ship, merged (the app's own win)
ASSET_DIR=$TARGET/android/assets; rm -rf "$ASSET_DIR"; mkdir -p "$ASSET_DIR"
for aar in "$TARGET"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$TARGET/aars/$name
  mkdir -p "$dir"
  unzip -qq -o "$aar" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -qq -o "$dir/classes.jar" -d "$TARGET/classes"
  for jar in "$dir"/libs/*.jar; do [[ -f $jar ]] && unzip -qq -o "$jar" -d "$TARGET/classes"; done
  [[ -d $dir/assets ]] && cp -r "$dir/assets/." "$ASSET_DIR/"
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [[ -d $dir/res ]] && [[ -n "$(ls -A "$dir/res")" ]]; then
    python3 "$HERE/sanitize_res.py" "$dir/res" "$TARGET/aars-res/$name"
    RES_ARGS+=(-S "$TARGET/aars-res/$name")
    [[ -n $pkg ]] && PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" $APP_PACKAGES | sort -u | paste -sd: -)
mkdir -p "$RES"
[[ -d $ASSETS ]] && cp -r "$ASSETS/." "$ASSET_DIR/"
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -S "$RES" "${RES_ARGS[@]}" \
  -I "$FW" -A "$ASSET_DIR" -J "$TARGET/generated-sources/r" --extra-packages "$EXTRA" \
  -F "$TARGET/android/resources.ap_"

mkdir -p "$TARGET/classes/com/android/tools"
cat > "$TARGET/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_assets=$ASSET_DIR
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=com.quavinia.fusion
PROPS
echo "$NOW" > "$STAMP"
