#!/bin/bash
# Android part of the Maven build: unpacks each AAR that Maven copied (support library,
# androidx.test:monitor), joins their classes.jar files into aar-classes.jar (main) and
# aar-test-classes.jar (androidx.test, tests only), and builds R (for com.zenvatix.android and each
# AAR's package) and resources.ap_ with Debian's aapt.
# Usage: android.sh <project dir> <build dir>
set -e
base="$1"; out="$2"
aars="$out/aars"
rm -rf "$aars" "$out/aar-jar" "$out/aar-test-jar"
mkdir -p "$aars" "$out/aar-jar" "$out/aar-test-jar" "$out/generated-sources/r"
args=(); pkgs=()
for aar in $(cd "$out/aar-files" && find . -name '*.aar' | sort); do
  dir="$aars/${aar%.aar}"
  mkdir -p "$dir"
  unzip -qo "$out/aar-files/$aar" -d "$dir"
  case "$aar" in
    ./androidx/*) target="$out/aar-test-jar" ;;
    *) target="$out/aar-jar" ;;
  esac
  if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target"; fi
  if [ -d "$dir/res" ] && [ "$target" = "$out/aar-jar" ]; then
    args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$out/aar-jar/META-INF" "$out/aar-test-jar/META-INF"
(cd "$out/aar-jar" && jar cf "$out/aar-classes.jar" .)
(cd "$out/aar-test-jar" && jar cf "$out/aar-test-classes.jar" .)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${args[@]}" \
  --extra-packages "$extra" -J "$out/generated-sources/r" -F "$out/resources.ap_"
