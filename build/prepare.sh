#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after copy-dependencies put the AARs in
# target/aar/main and target/aar/test: unpacks them onto the class paths, generates R with aapt,
# writes Robolectric's test_config.properties and builds the native stand-in libMakSekure.so.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/.."
T=$PWD/target
res=() pkgs=()
for kind in main test; do
  out=$T/classes; [ $kind = test ] && out=$T/test-classes
  mkdir -p "$out"
  for aar in "$T"/aar/$kind/*.aar; do
    d=${aar%.aar}
    if [ ! -d "$d" ]; then # unpacked by an earlier build already
      unzip -qo "$aar" -d "$d"
      for jar in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$jar" -d "$out"; done
    fi
    [ $kind = main ] || continue
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  done
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/native"
if [ ! -f "$T/resources.ap_" ] || [ -n "$(find src/main/AndroidManifest.xml src/main/res -newer "$T/resources.ap_")" ]; then
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
fi
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=dream.villa.music.player
EOT
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v java)")")")}
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$T/native/libMakSekure.so" stubs/native/MakSekure.c
