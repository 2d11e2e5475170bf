#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (called by maven-antrun-plugin at generate-sources).
#  1. unpack each AAR listed by dependency:build-classpath into $AAR_DIR/<artifactId-version>/
#  2. unzip its classes.jar (+ libs/*.jar) into target/classes (test-scope AARs: target/test-classes),
#     which is on the class path of kotlinc, javac and surefire
#  3. Debian's aapt2 (Android 10): compile the res/ of every AAR and of the app, link them against
#     framework-res.apk (API 29) with the AARs as overlays (the app last = highest priority) into
#     target/aapt/resources.ap_ (for Robolectric) and R.java for the app package and, through
#     --extra-packages, for every AAR package that has resources (all with the same ids).
#  4. $STABLE_IDS (aapt2 --stable-ids format, "package:type/name = 0x7fTTEEEE"): the ids that the
#     code writes as numbers; each resource in the build that is named there gets that id, and
#     the link fails if R.txt then disagrees with the file.
set -euo pipefail
: "${AAPT2:=aapt2}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${MANIFEST:?}" "${APP_RES:?}" "${AAR_DIR:?}" "${CLASSES_DIR:?}" "${TEST_CLASSES_DIR:?}" "${R_DIR:?}" "${OUT_DIR:?}"
APP_ASSETS="${APP_ASSETS:-}"
STABLE_IDS="${STABLE_IDS:-}"

need() { command -v "$1" >/dev/null || { echo "android-prep: '$1' not found: apt-get install -y $2" >&2; exit 1; }; }
need "$AAPT2" "aapt android-framework-res"; need unzip unzip
[ -f "$FRAMEWORK_RES" ] || { echo "android-prep: $FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

manifest_package() { tr '\n' ' ' < "$1" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p'; }

# $1 = list file written by dependency:build-classpath (one line of ':'-separated .aar paths)
# $2 = directory that receives the AAR classes; prints the unpacked AAR dirs in class path order
unpack_aars() {
  local list=$1 classes=$2 aar name d j
  [ -s "$list" ] || return 0
  mkdir -p "$classes/META-INF/aar-markers"
  IFS=: read -r -a aars < "$list" || true   # the file has no trailing newline
  for aar in "${aars[@]}"; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    d="$AAR_DIR/$name"
    if [ ! -f "$d/.unpacked" ] || [ "$aar" -nt "$d/.unpacked" ]; then
      rm -rf "$d"; mkdir -p "$d"
      unzip -q -o "$aar" -d "$d"
      # framework-res.apk is API 29: drop resource folders for API 30+ (values-v31 etc. name
      # android:color/system_* and other newer framework resources) and the API 31 attribute
      # android:lStar (core's ColorStateListItem; R.java gets an alias below).
      # SANITIZE_FOR_API29=false when linking against an API 31+ framework (route C).
      if [ -d "$d/res" ] && [ "${SANITIZE_FOR_API29:-true}" = true ]; then
        find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
          -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
        { grep -rl 'name="android:lStar"' "$d/res" || true; } | xargs -r sed -i '/<attr name="android:lStar"\/>/d'
      fi
      touch "$d/.unpacked"
    fi
    if [ ! -f "$classes/META-INF/aar-markers/$name" ]; then
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -q -o "$j" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
      done
      touch "$classes/META-INF/aar-markers/$name"
    fi
    echo "$d"
  done
}

mapfile -t main_aars < <(unpack_aars "$AAR_DIR/main-aars.txt" "$CLASSES_DIR")
unpack_aars "$AAR_DIR/test-aars.txt" "$TEST_CLASSES_DIR" >/dev/null

app_pkg=$(manifest_package "$MANIFEST")
mkdir -p "$OUT_DIR/flat"
overlays=()   # lowest priority first: reverse class path order, so a library overrides its dependencies
pkgs=()
for d in "${main_aars[@]}"; do
  name=$(basename "$d")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    flat="$OUT_DIR/flat/$name.zip"
    if [ ! -f "$flat" ] || [ "$d/.unpacked" -nt "$flat" ]; then
      "$AAPT2" compile --dir "$d/res" -o "$flat"
    fi
    overlays=(-R "$flat" "${overlays[@]}")
  fi
  # an R class is needed only for a library that has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(manifest_package "$d/AndroidManifest.xml")
    [ -n "$p" ] && [ "$p" != "$app_pkg" ] && pkgs+=("$p")
  fi
done
IFS=: read -r -a more <<< "${EXTRA_R_PACKAGES:-}" || true
for p in "${more[@]}"; do [ -n "$p" ] && pkgs+=("$p"); done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

rm -f "$OUT_DIR/app.zip"
"$AAPT2" compile --dir "$APP_RES" -o "$OUT_DIR/app.zip"

rm -rf "$R_DIR"; mkdir -p "$R_DIR"
asset_args=()
[ -n "$APP_ASSETS" ] && [ -d "$APP_ASSETS" ] && asset_args=(-A "$APP_ASSETS")
[ -n "$STABLE_IDS" ] && [ -f "$STABLE_IDS" ] && asset_args+=(--stable-ids "$STABLE_IDS")
echo "android-prep: aapt2 link: $(( ${#overlays[@]} / 2 )) AAR res overlays; R classes for $app_pkg and: $extra"
"$AAPT2" link -o "$OUT_DIR/resources.ap_" -I "$FRAMEWORK_RES" --manifest "$MANIFEST" \
  --auto-add-overlay "${overlays[@]}" -R "$OUT_DIR/app.zip" "${asset_args[@]}" \
  --java "$R_DIR" ${extra:+--extra-packages "$extra"} --output-text-symbols "$OUT_DIR/R.txt"

# every resource of the build that the stable ids file names must carry its id
if [ -n "$STABLE_IDS" ] && [ -f "$STABLE_IDS" ]; then
  awk 'NR == FNR { split($1, a, /[:\/]/); want[a[2] "/" a[3]] = tolower($3); next }
       $1 == "int" && ($2 "/" $3) in want && want[$2 "/" $3] != $4 {
         print "android-prep: " $2 "/" $3 " got " $4 ", the stable id is " want[$2 "/" $3] > "/dev/stderr"; bad = 1 }
       END { exit bad }' "$STABLE_IDS" "$OUT_DIR/R.txt"
fi

# androidx.core reads R.styleable.ColorStateListItem_android_lStar (dropped above): alias it to app:lStar
# (only in R files that lack it, so this is a no-op when linking against API 31+)
{ grep -rL 'ColorStateListItem_android_lStar=' "$R_DIR" --include=R.java || true; } | xargs -r sed -i \
  's/^\( *\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/'
