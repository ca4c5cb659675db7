#!/usr/bin/env bash
# Resource step of the Maven build: Debian's aapt turns src/main/res, src/main/assets and the
# unpacked aars' resources into R.java and a resource package; the aars' classes go to target/classes.
set -euo pipefail
cd "$(dirname "$0")"
target=target
app_package=com.synotra.home.recent.button.navigationbar
res_args=(-S src/main/res)
packages=()
mkdir -p "$target/aars" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
for file in "$target"/aar-files/*.aar; do
  aar=$target/aars/$(basename "$file" .aar)
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  if [ -f "$aar/classes.jar" ]; then unzip -qo "$aar/classes.jar" -d "$target/classes"; fi
  # The old support libraries are here for their classes only (Glide 3 names them).
  case "$aar" in */support-*) continue ;; esac
  [ -d "$aar/res" ] || continue
  # aapt v1 does not take <id name="x"/> in values.
  { grep -rl '<id name=' "$aar/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
  res_args+=(-S "$aar/res")
  [ ! -f "$aar/R.txt" ] || packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
  -F "$target/resources.ap_" --extra-packages "$extra"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$app_package
PROPS
