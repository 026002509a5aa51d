#!/usr/bin/env python3
"""The Android step of the Maven build (generate-sources), for one program's module:
- stages the program's sources (the packages that SOURCES_FILE lists) into target/src;
- unpacks the AARs that maven-dependency-plugin copied: classes.jar and libs/*.jar go into target/classes
  (test-only AARs into target/test-classes), res/ is rewritten where Debian's aapt v1 can't read it;
- runs aapt: one resources APK, the R classes of the libraries (from their R.txt with aapt's ids) and,
  with --app-r, the program's own R;
- writes Robolectric's com/android/tools/test_config.properties.
Usage: android.py MODULE_DIR TARGET_DIR SOURCES_FILE [--app-r]"""
import glob, os, re, shutil, subprocess, sys, zipfile

FW = '/usr/share/android-framework-res/framework-res.apk'
mod = os.path.abspath(sys.argv[1])
app_r = '--app-r' in sys.argv
src_root = os.path.abspath(os.path.join(mod, '..', 'src', 'main', 'java'))
T = os.path.abspath(sys.argv[2])
GEN = os.path.join(T, 'generated-sources', 'r')


def stage():
    out = os.path.join(T, 'src')
    shutil.rmtree(out, ignore_errors=True)
    for line in open(sys.argv[3]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        exclude = line.startswith('!')
        pat = os.path.join(src_root, line.lstrip('!'))
        files = glob.glob(pat, recursive=True) if any(c in pat for c in '*?') else (
            [f for f in glob.glob(pat + '/**/*', recursive=True) if os.path.isfile(f)] if os.path.isdir(pat) else [pat])
        for f in files:
            dst = os.path.join(out, os.path.relpath(f, src_root))
            if exclude:
                if os.path.lexists(dst):
                    os.remove(dst)
            elif f.endswith(('.java', '.kt')):
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not os.path.lexists(dst):
                    os.symlink(f, dst)


def known_framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout
    return set(re.findall(r'android:attr/(\w+)', out))


# support-library names that some libraries were built against, and their AndroidX names (a small jetifier)
JETIFY = [(a.encode(), b.encode()) for a, b in [
    ('android/support/annotation/', 'androidx/annotation/'),
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/', 'androidx/core/widget/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/AppBarLayout', 'com/google/android/material/appbar/AppBarLayout'),
    ('android/support/v4/app/Fragment', 'androidx/fragment/app/Fragment'),
    ('android/support/v4/app/ActivityCompat', 'androidx/core/app/ActivityCompat'),
    ('android/support/v4/app/ActivityOptionsCompat', 'androidx/core/app/ActivityOptionsCompat'),
    ('android/support/v4/content/', 'androidx/core/content/')]]


# a program built on the support library itself (the phone programs) takes lifecycle and arch-core from
# AndroidX 2.0.0 (the same code as android.arch 1.1.1, which Maven Central lacks) under their old names
DEJETIFY = [(b'androidx/lifecycle/', b'android/arch/lifecycle/'), (b'androidx/arch/core/', b'android/arch/core/')]
SUPPORT = False


def jetify(data, names=None):
    """Rewrites the support-library names in a class file's constant pool."""
    names = names or JETIFY
    if not any(a in data for a, _ in names):
        return data
    out, i = bytearray(data[:10]), 10
    n, k = int.from_bytes(data[8:10], 'big'), 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while k < n:
        tag = data[i]
        if tag == 1:
            ln = int.from_bytes(data[i + 1:i + 3], 'big')
            text = data[i + 3:i + 3 + ln]
            for a, b in names:
                text = text.replace(a, b)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            i += 3 + ln
        else:
            out += data[i:i + 1 + sizes[tag]]
            i += 1 + sizes[tag]
        k += 2 if tag in (5, 6) else 1
    return bytes(out) + data[i:]


def unzip_jar(jar_bytes_or_path, dest):
    with zipfile.ZipFile(jar_bytes_or_path) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and n.endswith(('.SF', '.RSA', '.DSA', 'MANIFEST.MF')):
                continue
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            data = z.read(n)
            if SUPPORT and n.endswith('.class') and n.startswith(('androidx/lifecycle/', 'androidx/arch/core/')):
                data = jetify(data, DEJETIFY)
                p = os.path.join(dest, n.replace('androidx/', 'android/arch/' if 'lifecycle' in n else 'android/', 1))
                os.makedirs(os.path.dirname(p), exist_ok=True)
            elif n.endswith('.class') and not n.startswith(('androidx/', 'android/')):
                data = data if SUPPORT else jetify(data)
                if data[7] == 51 and b'StackMapTable' not in data:
                    # Java 7 classes without stack maps (wechat-sdk): marked Java 6, the JVM verifies them by inference
                    data = data[:7] + bytes([50]) + data[8:]
            with open(p, 'wb') as f:
                f.write(data)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    d = os.path.join(T, 'aar', name)
    shutil.rmtree(d, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    for jar in [os.path.join(d, 'classes.jar')] + glob.glob(os.path.join(d, 'libs', '*.jar')):
        if os.path.exists(jar):
            unzip_jar(jar, classes_dir)
    return d


def rewrite_values(text, fw):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    # android attributes newer than aapt's framework: local attrs in styleables, dropped from styles
    text = re.sub(r'<attr\s+name="android:(\w+)"', lambda m: m.group(0) if m.group(1) in fw
                  else f'<attr format="float|integer|color|reference|string|dimension|boolean" name="android_{m.group(1)}"', text)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>[^<]*</item>', lambda m: m.group(0) if m.group(1) in fw else '', text)
    return text


def rewrite_xml(text, fw):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in fw else '', text)
    return text


def filter_res(src, dst, fw):
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*', '*.xml')):
        for m in re.finditer(r'<macro\s+name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        for fn in files:
            p = os.path.join(dirpath, fn)
            out = os.path.join(dst, rel, fn)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not fn.endswith('.xml'):
                shutil.copyfile(p, out)
                continue
            text = open(p, encoding='utf-8').read()
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<macro\s+name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@android:color/system_\w+', '#FF808080', text)
            text = rewrite_values(text, fw) if rel.startswith('values') else rewrite_xml(text, fw)
            open(out, 'w', encoding='utf-8').write(text)


def read_symbols(path):
    vals = {}
    for line in open(path):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            vals[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return vals


def write_r(pkg, entries, symbols, outdir):
    by_type = {}
    for kind, typ, name, val in entries:
        got = symbols.get((typ, name))
        v = got[1] if got and got[0] == kind else ('{ }' if kind == 'int[]' else '0')
        by_type.setdefault(typ, {})[name] = (kind, v)
    lines = [f'package {pkg};', '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        for name, (kind, v) in sorted(by_type[typ].items()):
            lines.append(f'    public static final {kind} {name} = {v};' if kind == 'int' else
                         f'    public static final int[] {name} = {v};')
        lines.append('  }')
    lines.append('}')
    p = os.path.join(outdir, pkg.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w').write('\n'.join(lines) + '\n')


def main():
    global SUPPORT
    stage()
    fw = known_framework_attrs()
    main_aars = sorted(glob.glob(os.path.join(T, 'aars', 'main', '*.aar')))
    SUPPORT = any(os.path.basename(a).startswith('appcompat-v7-') for a in main_aars)
    names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(T, 'aars', 'test', '*.aar'))) if os.path.basename(a) not in names]
    libs = []
    for aar in main_aars:
        d = unpack(aar, os.path.join(T, 'classes'))
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
        res = os.path.join(d, 'res')
        fres = os.path.join(T, 'aar-res', os.path.basename(d))
        shutil.rmtree(fres, ignore_errors=True)
        if os.path.isdir(res) and os.listdir(res):
            filter_res(res, fres, fw)
        libs.append((pkg.group(1) if pkg else None, fres if os.path.isdir(fres) else None, os.path.join(d, 'R.txt')))
    for aar in test_aars:
        unpack(aar, os.path.join(T, 'test-classes'))
    for jar in glob.glob(os.path.join(T, 'aars', 'arch', '*.jar')):
        unzip_jar(jar, os.path.join(T, 'classes'))
    manifest = os.path.join(mod, 'src', 'main', 'AndroidManifest.xml')
    app_pkg = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    rtmp = os.path.join(T, 'r-app')
    shutil.rmtree(rtmp, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(rtmp)
    os.makedirs(GEN)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest]
    if os.path.isdir(os.path.join(mod, 'src', 'main', 'res')):
        cmd += ['-S', os.path.join(mod, 'src', 'main', 'res')]
    for _, fres, _ in libs:
        if fres:
            cmd += ['-S', fres]
    if os.path.isdir(os.path.join(mod, 'src', 'main', 'assets')):
        cmd += ['-A', os.path.join(mod, 'src', 'main', 'assets')]
    cmd += ['-I', FW, '-J', rtmp, '-F', os.path.join(T, 'resources.ap_'), '--output-text-symbols', rtmp]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit('aapt failed')
    symbols = read_symbols(os.path.join(rtmp, 'R.txt'))
    if app_r:
        src = os.path.join(rtmp, app_pkg.replace('.', '/'), 'R.java')
        dst = os.path.join(GEN, app_pkg.replace('.', '/'), 'R.java')
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copyfile(src, dst)
    per_pkg = {}
    for pkg, _, rtxt in libs:
        if pkg and pkg != app_pkg and os.path.exists(rtxt):
            for line in open(rtxt):
                parts = line.split(' ', 3)
                if len(parts) == 4:
                    per_pkg.setdefault(pkg, []).append((parts[0], parts[1], parts[2], parts[3].strip()))
    for pkg, entries in per_pkg.items():
        write_r(pkg, entries, symbols, GEN)
    cfg = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write(f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
                f"android_merged_manifest={manifest}\nandroid_custom_package={app_pkg}\n")


if __name__ == '__main__':
    main()
