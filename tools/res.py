#!/usr/bin/env python3
"""Build step (run by Maven in generate-sources): puts the classes of every unpacked AAR on the
class path (target/classes), then runs Debian's aapt over src/main/res and the AARs' res to make
R (for the app's package, every R package the code names, and every AAR's package) and the binary
resource file that Robolectric loads (named in com/android/tools/test_config.properties)."""
import os, re, subprocess, sys, zipfile

top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.join(top, 'target')
aar_dir = os.path.join(target, 'aar')
classes = os.path.join(target, 'classes')
gen = os.path.join(target, 'generated-sources', 'r')
ap = os.path.join(target, 'resources.ap_')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'android.mzctswc.yxectsapple'

def newest(paths):
    m = 0
    for p in paths:
        if os.path.isfile(p):
            m = max(m, os.path.getmtime(p))
        for d, _, fs in os.walk(p):
            for f in fs:
                m = max(m, os.path.getmtime(os.path.join(d, f)))
    return m

files = os.path.join(target, 'aar-files')
for f in sorted(os.listdir(files)) if os.path.isdir(files) else []:
    d = os.path.join(aar_dir, f[:-4])
    if not os.path.isdir(d):
        with zipfile.ZipFile(os.path.join(files, f)) as z:
            z.extractall(d)
_framework_attrs = None
def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r'android:attr/(\w+)', out))
    return _framework_attrs

def aapt1_copy(src, dst):
    """The AAR's res as Debian's aapt (Android 10) reads it: <id> tags as <item type="id">,
    each attribute once per declare-styleable, framework attributes without a format and
    without those newer than Android 10, and ids that a layout names before they are declared as @+id."""
    if os.path.isdir(dst):
        return dst
    for d, _, fs in os.walk(src):
        out = os.path.join(dst, os.path.relpath(d, src))
        os.makedirs(out, exist_ok=True)
        for f in fs:
            data = open(os.path.join(d, f), 'rb').read()
            if os.path.basename(d).startswith('values') and f.endswith('.xml'):
                text = data.decode('utf-8')
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
                def dedupe(m):
                    seen, lines = set(), []
                    for line in m.group(0).split('\n'):
                        k = re.search(r'<attr name="([^"]+)"\s*/>', line)
                        if k and k.group(1) in seen:
                            continue
                        if k:
                            seen.add(k.group(1))
                        lines.append(line)
                    return '\n'.join(lines)
                text = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, text, flags=re.S)
                text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
                known = framework_attrs()
                text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in known else '', text)
                text = re.sub(r'\s*<item name="android:(\w+)">[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known else '', text)
                data = text.encode('utf-8')
            elif os.path.basename(d).startswith('layout') and f.endswith('.xml'):
                data = data.replace(b'"@id/', b'"@+id/')
            if f.endswith('.xml') and not os.path.basename(d).startswith('values'):
                known = framework_attrs()
                data = re.sub(rb'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1).decode() in known else b'', data)
            open(os.path.join(out, f), 'wb').write(data)
    return dst

aars = sorted(os.path.join(aar_dir, d) for d in os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []
# ARouter's API is built against the support library; as Jetifier would, its classes name AndroidX's instead
JETIFIED = [(b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment'),
            (b'android/support/v4/app/ActivityCompat', b'androidx/core/app/ActivityCompat'),
            (b'android/support/v4/app/ActivityOptionsCompat', b'androidx/core/app/ActivityOptionsCompat'),
            (b'android/support/annotation/', b'androidx/annotation/')]

def jetify(data):
    """The class file with the support library's names in its constant pool changed to AndroidX's."""
    out, i = bytearray(data[:10]), 10
    count, index = int.from_bytes(data[8:10], 'big'), 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while index < count:
        tag = data[i]
        if tag == 1:
            n = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + n]
            for old, new in JETIFIED:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + n
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        index += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])

os.makedirs(classes, exist_ok=True)
res_dirs, packages = [], set()
for a in aars:
    jars = [os.path.join(a, 'classes.jar')]
    libs = os.path.join(a, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    stamp = os.path.join(a, '.unpacked')
    if not os.path.exists(stamp):
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.startswith('META-INF/services/') or n.endswith('.kotlin_module')])
                    if os.path.basename(a).startswith('arouter-api'):
                        for n in z.namelist():
                            if n.endswith('.class'):
                                open(os.path.join(classes, n), 'wb').write(jetify(z.read(n)))
        open(stamp, 'w').close()
    manifest = os.path.join(a, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m:
            packages.add(m.group(1))
    res = os.path.join(a, 'res')
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(aapt1_copy(res, os.path.join(target, 'aar-res', os.path.basename(a))))

# ARouter's annotation processor names the support library's Fragment; as Jetifier would, a copy of it in the
# build's own repository (target/repo) names AndroidX's instead
SUPPORT_FRAGMENT, ANDROIDX_FRAGMENT = b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'
m2 = os.path.expanduser('~/.m2/repository/com/alibaba/arouter-compiler/1.5.2/arouter-compiler-1.5.2')
repo = os.path.join(target, 'repo', 'android', 'mzctswc', 'build', 'arouter-compiler-androidx', '1.5.2')
if not os.path.exists(m2 + '.jar'):
    subprocess.run(['mvn', '-q', 'dependency:get', '-Dartifact=com.alibaba:arouter-compiler:1.5.2'], check=True)
if not os.path.isdir(repo):
    os.makedirs(repo)
    utf8 = lambda name: b'\x01' + len(name).to_bytes(2, 'big') + name
    with zipfile.ZipFile(m2 + '.jar') as z, zipfile.ZipFile(os.path.join(repo, 'arouter-compiler-androidx-1.5.2.jar'), 'w') as out:
        for n in z.namelist():
            out.writestr(n, z.read(n).replace(utf8(SUPPORT_FRAGMENT), utf8(ANDROIDX_FRAGMENT)))
    pom = open(m2 + '.pom', encoding='utf-8').read()
    pom = re.sub(r'<groupId>com.alibaba</groupId>\s*<artifactId>arouter-compiler</artifactId>',
                 '<groupId>android.mzctswc.build</groupId><artifactId>arouter-compiler-androidx</artifactId>', pom, 1)
    open(os.path.join(repo, 'arouter-compiler-androidx-1.5.2.pom'), 'w', encoding='utf-8').write(pom)

# every R package that the code names
r_use = re.compile(r'\b((?:[a-z_][a-zA-Z0-9_]*\.)+)R\b(?=\.|\s*$|;)', re.M)
for base in ('src/main/java', 'stubs', 'src/test/java'):
    for d, _, fs in os.walk(os.path.join(top, base)):
        for f in fs:
            if f.endswith(('.kt', '.java')):
                for m in r_use.finditer(open(os.path.join(d, f), encoding='utf-8').read()):
                    pkg = m.group(1)[:-1]
                    if pkg != 'android' and not pkg.startswith('android.R'):
                        packages.add(pkg)
packages.discard(APP_PACKAGE)

inputs = [os.path.join(top, 'src/main/res'), os.path.join(top, 'src/main/AndroidManifest.xml')] + res_dirs
pkg_list = ':'.join(sorted(packages))
stamp = os.path.join(target, 'aapt.packages')
same_pkgs = os.path.exists(stamp) and open(stamp).read() == pkg_list
if same_pkgs and os.path.exists(ap) and os.path.getmtime(ap) >= newest(inputs):
    sys.exit(0)

os.makedirs(gen, exist_ok=True)
for d, _, fs in os.walk(gen):
    for f in fs:
        os.remove(os.path.join(d, f))
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(top, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
       '-J', gen, '-F', ap, '--extra-packages', pkg_list, '-S', os.path.join(top, 'src/main/res')]
for r in res_dirs:
    cmd += ['-S', r]
assets = os.path.join(top, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
r = subprocess.run(cmd, capture_output=True, text=True)
if r.returncode != 0:
    sys.stderr.write(r.stdout + r.stderr)
    sys.exit(r.returncode)
open(stamp, 'w').write(pkg_list)

cfg_dir = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
os.makedirs(cfg_dir, exist_ok=True)
with open(os.path.join(cfg_dir, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\n' % os.path.join(top, 'src/main/AndroidManifest.xml'))
    f.write('android_resource_apk=%s\n' % ap)
    f.write('android_merged_assets=%s\n' % assets)
    f.write('android_custom_package=%s\n' % APP_PACKAGE)
