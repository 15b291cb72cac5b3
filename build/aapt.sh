#!/usr/bin/env bash
# Unpacks the AAR dependencies (classes for javac and surefire, res for aapt) and links the app's
# resources with Debian's aapt v1 into the R classes and the resource APK that Robolectric reads.
# Run by Maven at generate-sources; AAPT_OUT sends the link output elsewhere (a check of res alone).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
OUT=${AAPT_OUT:-$T}
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/aar"

# Each AAR: its classes (and libs) into the class directories once, its res copied for aapt.
packages=()
for scope in main test; do
  for aar in "$T/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$T/aar/$name"
    if [ ! -d "$dir" ]; then
      [ "$scope" = test ] && [ -d "$T/aar/.main-$name" ] && continue
      mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"
      dest=$T/classes; [ "$scope" = test ] && [ ! -e "$T/aars/main/$name.aar" ] && dest=$T/test-classes
      for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -e "$jar" ] && unzip -q -o "$jar" -d "$dest"
      done
    fi
    [ "$scope" = main ] || continue
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
  done
done

# aapt v1 rejects some newer syntax of the libraries' res: rewrite a copy.
rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
res_args=()
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  cp -r "$dir/res" "$T/aar-res/$name"
  find "$T/aar-res/$name" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b = $1; $b =~ s/(<attr name="android:[^"]+")\s+format="[^"]*"/$1/g; $b =~ s/<attr format="[^"]*" (name="android:[^"]+")/<attr $1/g; $b }gse;'
  res_args+=(-S "$T/aar-res/$name")
done

# Every @+id of the app and the libraries, declared up front: aapt v1 does not resolve an @id used
# above the @+id that declares it.
mkdir -p "$T/ids-res/values"
{ echo '<?xml version="1.0" encoding="utf-8"?><resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' src/main/res "$T/aar-res" 2>/dev/null | sed 's/@+id\///' | sort -u |
    sed 's/.*/<item type="id" name="&"\/>/'
  echo '</resources>'; } > "$T/ids-res/values/ids.xml"

mkdir -p "$OUT/generated-sources/aapt"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -S "$T/ids-res" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$OUT/generated-sources/aapt" --extra-packages "$extra" -F "$OUT/resources.ap_"

abs=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$abs/$T/resources.ap_
android_merged_manifest=$abs/src/main/AndroidManifest.xml
android_custom_package=com.cytador.fooder
PROPS
