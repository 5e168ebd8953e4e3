#!/usr/bin/env bash
# Puts the AARs' classes on the class path and builds the resource table with Debian's aapt.
# Run by Maven in generate-sources, from the project's root, after the AARs are copied to target/aar.
set -euo pipefail
framework="$1"
out=target
unpacked=$out/aar/unpacked
rm -rf "$unpacked" "$out/generated-sources/aapt"
mkdir -p "$unpacked" "$out/classes" "$out/test-classes" "$out/generated-sources/aapt"

res_args=() packages=()
for aar in "$out"/aar/test/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  unzip -q -o "$aar" -d "$dir"
  # The app's AARs go beside its classes, the ones only the tests bring beside theirs.
  if [ -e "$out/aar/main/$name.aar" ]; then classes=$out/classes; else classes=$out/test-classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$classes"
  done
  [ -e "$out/aar/main/$name.aar" ] || continue
  if [ -d "$dir/res" ]; then
    # aapt v1 rejects the short form <id name="x"/>.
    find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# No R is made for the app, whose R.java is committed; each AAR's package gets one from the same table.
gen=$out/generated-sources/aapt
aapt package -f --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I "$framework" -F "$out/resources.ap_" -J "$gen" --custom-package "${packages[0]}"
# This aapt writes R.java straight into -J, so each package's copy is made from it.
for pkg in "${packages[@]}"; do
  mkdir -p "$gen/${pkg//.//}"
  sed "s/^package .*;/package $pkg;/" "$gen/R.java" > "$gen/${pkg//.//}/R.java"
done
rm "$gen/R.java"
