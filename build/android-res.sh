#!/usr/bin/env bash
# Run by the pom at generate-sources: unpacks the AARs that copy-dependencies left in target/aars,
# puts their classes on the class path (target/classes, or target/test-classes for test-only ones),
# mends the aapt2-only forms in their res that Debian's aapt v1 rejects, then makes R and the
# resource apk that Robolectric loads.
set -euo pipefail
framework_res=$1
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res_args=()
packages=()
for kind in main test; do
  classes=$t/classes
  [ "$kind" = test ] && classes=$t/test-classes
  for aar in "$t/aars/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    if [ "$kind" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec perl -pi -e 's#<attr\s+format="[^"]*"\s+(name="android:)#<attr $1#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
