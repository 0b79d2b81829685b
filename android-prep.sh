#!/usr/bin/env bash
# Called by exec-maven-plugin (generate-sources) as: android-prep.sh <basedir> <target-dir> <android-all.jar> <excludes>
# <excludes>: the pom's app.excludes list, paths under src/main/java (globs allowed) left out of the build.
# Turns the AARs that maven-dependency-plugin copied to target/aars/{main,test} into:
#   - their classes (classes.jar + libs/*.jar) unpacked into target/classes (main) / target/test-classes (test),
#     both of which are always on Maven's compile/test class paths;
#   - R.java for the app and for every library package (aapt --extra-packages) in target/generated-sources/aapt;
#   - a binary resources APK (target/android/resources.ap_) + com/android/tools/test_config.properties
#     on the test class path, which is how Robolectric (binary resources mode) finds the resources.
set -euo pipefail
BASE=$1; T=$2; ANDROID_ALL=$3; EXCLUDES=${4:-}
FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  echo "android-prep: needs Debian packages aapt and android-framework-res (apt-get install -y aapt android-framework-res)" >&2; exit 1
fi
OUT=$T/android; GEN=$T/generated-sources/aapt

# The sources that are compiled: src/main/java and the SDK stand-ins in stubs/sdk, less the pom's exclusion list.
SRC=$T/app-src; rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs/sdk/src/main/java" ] && cp -r "$BASE/stubs/sdk/src/main/java/." "$SRC/"
( cd "$SRC"; shopt -s globstar nullglob; for e in $EXCLUDES; do rm -rf -- $e; done )
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/aar" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"

unpack_classes() { # aar-dir dest
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$dest"
  done; rm -f "$dest/META-INF/MANIFEST.MF"; return 0
}

RES=(); PKGS=()
# material first so that its overrides of appcompat resources win (aapt: first -S wins)
for aar in $(ls "$T"/aars/main/material-*.aar; ls "$T"/aars/main/*.aar | grep -v /material-); do
  n=$(basename "$aar" .aar); d=$OUT/aar/$n
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ]; then
    # aapt only knows the API 29 framework: drop resource folders qualified for API 30+ (-v30, -v31, ...)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    RES+=(-S "$d/res")
  fi
  # a library needs its own R class if it declares resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/aars/test/*.aar; do
  [ -f "$aar" ] || continue
  n=$(basename "$aar" .aar); d=$OUT/aar/test-$n
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; unpack_classes "$d" "$T/test-classes"
done

# aapt (v1) has no "navigation" resource type: compile a copy of the app res where res/navigation/*.xml
# live in res/xml and @navigation/ references read @xml/; R.navigation is added back to R.java below.
APPRES=$OUT/app-res; cp -r "$BASE/src/main/res" "$APPRES"
NAVS=()
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml"
  for f in "$APPRES"/navigation/*.xml; do NAVS+=("$(basename "$f" .xml)"); mv "$f" "$APPRES/xml/"; done
  rmdir "$APPRES/navigation"
  { grep -rl '@navigation/' "$APPRES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
# AARs are built for aapt2; rewrite the few aapt2-only constructs in their res/ for aapt (v1):
#   <id name=".."/> -> <item type="id" name=".."/>;  <macro> definitions inlined at their @macro/ uses;
#   duplicate <attr> entries inside one <declare-styleable> dropped, format= removed from android: attrs
#   (constraintlayout 2.1.4); <dimen>30%</dimen> written as a fraction <item> (material); forward references @id/x in layout/menu/xml files written @+id/x.
perl - "$OUT/aar" "$APPRES" <<'PERL'
use strict; use File::Find;
my @files; find(sub { push @files, $File::Find::name if /\.xml$/ && $File::Find::dir =~ m{/(?:res|app-res)/[^/]+$} }, @ARGV);
my (%macro, %src);
for my $f (@files) { open my $h, '<', $f or die; local $/; $src{$f} = <$h>; close $h;
  while ($src{$f} =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}sg) { $macro{$1} = $2 } }
for my $f (@files) { my $s = $src{$f}; my $o = $s;
  $s =~ s{<macro\s+name="[^"]+"\s*>.*?</macro>}{}sg;
  for (1..5) { $s =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge }
  $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
  $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  $s =~ s{(<attr\b[^>]*?name="android:[^"]+"[^>]*?)\s+format="[^"]*"}{$1}g;
  $s =~ s{(<attr\b[^>]*?)\s+format="[^"]*"([^>]*?name="android:)}{$1$2}g;
  $s =~ s{"\@id/}{"\@+id/}g unless $f =~ m{/values[^/]*/[^/]+$};
  $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
    my ($a, $b, $c) = ($1, $2, $3); my %seen;
    $b =~ s{(<attr\s+name="([^"]+)"[^>]*?(?:/>|>.*?</attr>))}{ $seen{$2}++ ? "" : $1 }gse; "$a$b$c" }gse;
  if ($s ne $o) { open my $w, '>', $f or die; print $w $s; close $w } }
PERL

# Framework attributes newer than API 29 that the remaining values/ still reference
# (androidx.core >= 1.7 declares <attr name="android:lStar"/> in ColorStateListItem): give aapt a second
# -I: a stub "android" package that declares just these attrs with their real ids, read from android-all.
NEW_ATTRS="lStar"
STUB=$OUT/android-stub; mkdir -p "$STUB/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
{ echo '<resources>'
  for a in $NEW_ATTRS; do
    id=$(javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | sed -n "s/.* int $a = \([0-9]*\);/\1/p")
    [ -n "$id" ] || { echo "android-prep: android.R.attr.$a not found in $ANDROID_ALL" >&2; exit 1; }
    printf '  <public type="attr" name="%s" id="0x%08x"/>\n  <attr name="%s"/>\n' "$a" "$id" "$a"
  done; echo '</resources>'; } > "$STUB/res/values/public.xml"
aapt package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/android-stub.apk" >/dev/null

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$APPRES" "${RES[@]}" \
  -I "$FW" -I "$STUB/android-stub.apk" \
  -J "$GEN" --extra-packages "$EXTRA" \
  -F "$OUT/resources.ap_" 2> "$OUT/aapt.log" || { cat "$OUT/aapt.log" >&2; exit 1; }

if [ ${#NAVS[@]} -gt 0 ]; then   # R.navigation.X = R.xml.X
  RJ=$GEN/com/belneza/R.java
  { echo "    public static final class navigation {"
    for nv in "${NAVS[@]}"; do grep -m1 -E "public static final int $nv=" <(sed -n '/class xml {/,/}/p' "$RJ"); done
    echo "    }"; echo "}"; } > "$OUT/nav.java"
  sed -i '$ d' "$RJ"; cat "$OUT/nav.java" >> "$RJ"
fi

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.belneza
PROPS
echo "android-prep: $(ls "$T"/aars/main/*.aar | wc -l) AARs, ${#PKGS[@]} library R packages, resources.ap_ $(stat -c %s "$OUT/resources.ap_") bytes"
