#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# wrote target/android/{main,all}-aars.txt.  Does what the Android Gradle plugin would:
#   1. unpack AARs: classes.jar (+ libs/*.jar) -> target/classes (test-only AARs -> target/test-classes)
#   2. aapt2 compile each AAR's res/ and the app's res/ -> .flat zips
#   3. pin resource ids from the hand-written R$<type>.java files (aapt2 --stable-ids)
#   4. aapt2 link against Debian's framework-res.apk -> target/android/app.ap_ + R.java for the
#      app package and every library package (--extra-packages)
#   5. write Robolectric's com/android/tools/test_config.properties
set -euo pipefail
BASEDIR=$1; TARGET=$2; APP_PKG=$3; ANDROID_ALL=$4   # $4: android-all jar (ids of API 30+ framework names)
AAPT2=${AAPT2:-$(command -v aapt2 || echo /usr/lib/android-sdk/build-tools/debian/aapt2)}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
[ -x "$AAPT2" ] || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

A=$TARGET/android
SRC=$BASEDIR/src/main/java
RES=$BASEDIR/src/main/res
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
GEN_R=$TARGET/generated-sources/r                # aapt2's R.java (a source root for kotlinc and javac)
mkdir -p "$A/aars" "$A/flat" "$TARGET/classes" "$TARGET/test-classes"

# Up-to-date check: skip everything if no input changed since the last run.
STAMP=$A/.stamp
if [ -f "$STAMP" ] && [ -f "$A/app.ap_" ] && \
   [ -z "$(find "$RES" "$MANIFEST" "$SRC" "$BASEDIR/pom.xml" "$0" "$A/all-aars.txt" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  echo "[android] resources up to date"; exit 0
fi

# ---- 1. unpack AARs ---------------------------------------------------------------------
unpack() {  # $1 = aar file, $2 = class output dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar); d=$A/aars/$name
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$aar")
    touch "$d/.done"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  return 0
}
mapfile -t MAIN_AARS < <(tr ":" "\n" < "$A/main-aars.txt" | grep -v "^$" || true)
mapfile -t ALL_AARS  < <(tr ":" "\n" < "$A/all-aars.txt" | grep -v "^$" || true)
for aar in "${MAIN_AARS[@]}"; do unpack "$aar" "$TARGET/classes"; done
for aar in "${ALL_AARS[@]}"; do
  printf '%s\n' "${MAIN_AARS[@]}" | grep -qxF "$aar" || unpack "$aar" "$TARGET/test-classes"
done

# ---- 1b. Debian's aapt2 (Android 10) predates <macro> (used by material >= 1.7):
# expand @macro/NAME references in place (in our unpacked copies) and drop the definitions.
python3 - "$A/aars" <<'PY'
import os, re, sys, html
root = sys.argv[1]
macros = {}
files = []
for dp, _, fs in os.walk(root):
    if '/res/' not in dp + '/': continue
    for f in fs:
        if f.endswith('.xml'):
            p = os.path.join(dp, f); t = open(p, encoding='utf-8').read()
            if '<macro' in t or '@macro/' in t: files.append((p, t))
            for n, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', t, re.S):
                macros[n] = html.unescape(v.strip())
if not files: sys.exit(0)
def expand(v, depth=0):
    return re.sub(r'@macro/(\w+)', lambda m: expand(macros[m.group(1)], depth + 1), v) if depth < 10 else v
for p, t in files:
    t = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', '', t, flags=re.S)
    t = re.sub(r'@macro/(\w+)', lambda m: html.escape(expand(macros[m.group(1)]), quote=False), t)
    open(p, 'w', encoding='utf-8').write(t)
print(f"[android] expanded {len(macros)} <macro>s in {len(files)} files")
PY

# ---- 1c. Debian's framework-res.apk is API 29; newer libraries reference API 31+ framework
# resources (android:attr/lStar, @android:color/system_*). aapt2 10 cannot read the API 35
# resources.arsc inside android-all (sparse entries), so build a small second include: a
# stub "android" package holding only the missing names, with their REAL ids taken from
# android.R$<type> constants in the android-all jar (javap -constants).
STUB=$A/fw-stub
if [ ! -f "$STUB/stub.apk" ] || [ "$A/all-aars.txt" -nt "$STUB/stub.apk" ] || [ "$0" -nt "$STUB/stub.apk" ]; then
  rm -rf "$STUB"; mkdir -p "$STUB/res/values"
  "${AAPT:-aapt}" dump resources "$FRAMEWORK_RES" 2>/dev/null \
    | sed -nE 's/^ +spec resource 0x[0-9a-f]+ android:([a-z]+\/[A-Za-z0-9_.]+):.*/\1/p' | sort -u > "$STUB/fw-have.txt"
  ( cd "$STUB" && jar tf "$ANDROID_ALL" | grep -E '^android/R\$[a-z]+\.class$' | grep -v styleable \
      | sed 's|/|.|; s|\.class$||' > rclasses.txt )
  "${JAVA_HOME:+$JAVA_HOME/bin/}javap" -constants -cp "$ANDROID_ALL" $(cat "$STUB/rclasses.txt") > "$STUB/r.javap"
  python3 - "$A/aars" "$RES" "$STUB" <<'PY'
import os, re, sys
aars, appres, stub = sys.argv[1:]
have = set(open(f"{stub}/fw-have.txt").read().split())
pub, cur = {}, None
for l in open(f"{stub}/r.javap"):
    m = re.search(r'class android\.R\$(\w+)', l)
    if m: cur = m.group(1); continue
    m = re.search(r'public static final int (\w+) = (-?\d+);', l)
    if m and cur: pub[f"{cur}/{m.group(1)}"] = int(m.group(2)) & 0xffffffff
refs = set()
for top in (aars, appres):
    for dp, _, fs in os.walk(top):
        for f in fs:
            if not f.endswith('.xml'): continue
            t = open(os.path.join(dp, f), encoding='utf-8').read()
            refs.update(f'{ty}/{n}' for ty, n in re.findall(r'@\*?android:([a-z]+)/([A-Za-z0-9_.]+)', t))
            refs.update(f'attr/{n}' for n in re.findall(r'\?\*?android:(?:attr/)?([A-Za-z0-9_]+)', t))
            refs.update(f'attr/{n}' for n in re.findall(r'name="android:([A-Za-z0-9_]+)"', t))
            refs.update(f'attr/{n}' for n in re.findall(r'\sandroid:([A-Za-z0-9_]+)=', t))
vals, ids, unknown = [], [], []
for r in sorted(refs - have):
    ty, n = r.split('/')
    rid = pub.get(f"{ty}/{n.replace('.', '_')}" if ty == 'style' else r)
    if rid is None: unknown.append(r); continue
    ids.append(f"android:{ty}/{n} = 0x{rid:08x}")
    vals.append(f'<public type="{ty}" name="{n}" id="0x{rid:08x}"/>')   # public, else "is private"
    vals.append({'attr': f'<attr name="{n}"/>', 'color': f'<color name="{n}">#ff000000</color>',
                 'dimen': f'<dimen name="{n}">0dp</dimen>', 'style': f'<style name="{n}"/>',
                 'string': f'<string name="{n}"></string>', 'integer': f'<integer name="{n}">0</integer>',
                 'bool': f'<bool name="{n}">false</bool>', 'id': f'<item type="id" name="{n}"/>'}
                .get(ty, f'<item type="{ty}" name="{n}">@null</item>'))
open(f"{stub}/res/values/stub.xml", 'w').write('<resources>\n' + '\n'.join(vals) + '\n</resources>\n')
open(f"{stub}/stable-ids.txt", 'w').write('\n'.join(ids) + '\n')
if unknown: print("[android] framework names unknown even in android-all (left to fail):", unknown)
print(f"[android] framework stub: {len(ids)} API 30+ names")
PY
  printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$STUB/AndroidManifest.xml"
  "$AAPT2" compile --dir "$STUB/res" -o "$STUB/stub.zip"
  "$AAPT2" link --stable-ids "$STUB/stable-ids.txt" \
    --manifest "$STUB/AndroidManifest.xml" -o "$STUB/stub.apk" "$STUB/stub.zip"
fi

# ---- 2. compile resources -------------------------------------------------------------
# A library's compiled res is kept: its unpacked folder is named by version and never changes.
OVERLAYS=()
EXTRA_PKGS=()
for aar in "${MAIN_AARS[@]}"; do
  name=$(basename "$aar" .aar); d=$A/aars/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && EXTRA_PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f "$A/flat/$name.zip" ] || "$AAPT2" compile --dir "$d/res" -o "$A/flat/$name.zip"
    OVERLAYS+=(-R "$A/flat/$name.zip")
  fi
done

# ---- 3. pinned ids from the hand-written R$<type>.java files ----------------------------
# Every `public static final int NAME = VALUE;` in src/main/java/**/R$<type>.java becomes a
# stable id "APP_PKG:<type>/NAME = 0x...". Ids (type id) also get an <item type="id"/> so that
# the generated R has them even when no layout declares them.
PINNED_RES=$A/pinned-res
rm -rf "$PINNED_RES"; mkdir -p "$PINNED_RES/values"
STABLE=$A/stable-ids.txt
python3 - "$SRC" "$APP_PKG" "$STABLE" "$PINNED_RES/values/pinned_ids.xml" <<'PY'
import os, re, sys
src, pkg, stable, idsxml = sys.argv[1:]
ids = {}; types = {}; owner = {}
for root, dirs, files in sorted(os.walk(src)):
    for f in sorted(files):
        m = re.fullmatch(r'R\$(\w+)\.java', f)
        if not m: continue
        typ = m.group(1)
        for name, val in re.findall(r'static\s+final\s+int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)\s*;', open(os.path.join(root, f)).read()):
            v = int(val, 0) & 0xffffffff
            key = (typ, name)
            if key in ids and ids[key] != v:
                sys.exit(f"conflicting pinned values for {typ}/{name}: {ids[key]:#x} vs {v:#x}")
            if (typ, v) in owner and owner[(typ, v)] != name:   # one value, two names: the first keeps it
                print(f"[android] {typ}/{name} shares {v:#x} with {owner[(typ, v)]}: not pinned"); continue
            owner[(typ, v)] = name
            ids[key] = v
            types.setdefault(typ, set()).add((v >> 16) & 0xff)
for typ, tids in types.items():
    if len(tids) > 1: sys.exit(f"R${typ}: values use several type ids {sorted(tids)}")
with open(stable, 'w') as o:
    for (typ, name), v in sorted(ids.items()):
        o.write(f"{pkg}:{typ}/{name} = 0x{v:08x}\n")
with open(idsxml, 'w') as o:
    o.write('<resources>\n')
    for (typ, name) in sorted(ids):
        if typ == 'id': o.write(f'  <item type="id" name="{name}"/>\n')
    o.write('</resources>\n')
print(f"[android] pinned {len(ids)} resource ids")
PY
rm -f "$A/flat/pinned.zip" "$A/flat/app.zip"
"$AAPT2" compile --dir "$PINNED_RES" -o "$A/flat/pinned.zip"
"$AAPT2" compile --dir "$RES" -o "$A/flat/app.zip"

# ---- 4. link -------------------------------------------------------------------------
# Packages that hand-written R$ files live in also need a generated R (nested form R.id.x).
while IFS= read -r f; do
  p=$(sed -n 's/^package \([a-zA-Z0-9_.]*\);.*/\1/p' "$f" | head -1)
  [ -n "$p" ] && [ "$p" != "$APP_PKG" ] && EXTRA_PKGS+=("$p")
done < <(find "$SRC" -name 'R$*.java')
# ...and so do packages named in `pkg.R.type` / `import pkg.R;` / `import pkg.R$type;` forms.
while IFS= read -r p; do
  [ "$p" != "$APP_PKG" ] && EXTRA_PKGS+=("$p")
done < <(grep -rhoE '^import +[a-z][a-zA-Z0-9_.]*\.R(\$[a-z]+)?( +as +[A-Za-z]+)?;?$' "$SRC" \
          | sed -E 's/^import +//; s/\.R(\$[a-z]+)?( +as.*)?;?$//' | sort -u)
EXTRA=$(printf '%s\n' "${EXTRA_PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN_R"; mkdir -p "$GEN_R"
"$AAPT2" link \
  -I "$FRAMEWORK_RES" -I "$STUB/stub.apk" \
  --manifest "$MANIFEST" \
  --auto-add-overlay \
  --no-version-vectors \
  --stable-ids "$STABLE" \
  --java "$GEN_R" \
  --custom-package "$APP_PKG" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$A/R.txt" \
  -o "$A/app.ap_" \
  "${OVERLAYS[@]}" -R "$A/flat/pinned.zip" -R "$A/flat/app.zip"

# ---- 5. Robolectric config -------------------------------------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$RES
android_merged_assets=$BASEDIR/src/main/assets
android_resource_apk=$A/app.ap_
android_custom_package=$APP_PKG
EOF
touch "$STAMP"
echo "[android] linked $(printf '%s\n' "${OVERLAYS[@]}" | grep -c zip) libraries; extra R packages: $(printf '%s\n' "${EXTRA_PKGS[@]}" | sort -u | wc -l)"
