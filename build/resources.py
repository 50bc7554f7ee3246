#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root or anywhere.

1. Unpacks each AAR that Maven copied to target/aars: its classes.jar (and libs/*.jar) into
   target/classes, its res/ through a small pre-pass that Debian's aapt2 (2.19) accepts.
2. Compiles and links the libraries' res and src/main/res with aapt2 against Debian's
   framework-res.apk, into target/resources.ap_ (src/main/assets included).
3. Writes R.java: a full R for the manifest's package and for each package in APP_PACKAGES,
   and for each library an R with its own symbols (from its R.txt) at the final ids.
4. Writes com/android/tools/test_config.properties for Robolectric.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src/main/res')
ASSETS = os.path.join(ROOT, 'src/main/assets')
R_OUT = os.path.join(T, 'generated-sources/r')
# The program's own packages whose code imports an R class of that package.
APP_PACKAGES = ['com.android.launcher3', 'com.welrovan.android.teltavo', 'com.welrovan.android',
                'com.talsano.surveys', 'app', 'app.search', 'app.launcher', 'ch.android.launcher',
                'com.lorrovia.app.android.wallpaper', 'com.lorrovia.app.android.weathersdk',
                # packages whose files use R without an import (the package's own R)
                'ads2', 'app.appselect', 'app.base', 'app.binding', 'app.books2', 'app.context',
                'app.core', 'app.jalnenia', 'app.listen2', 'app.onboarding3', 'app.settings2',
                'app.survey5', 'app.ui.binding', 'app2.lawnchair2', 'ch.android.launcher.search',
                'ch.android.launcher.util.notification', 'colorscheme', 'version.onboarding']
# Framework attributes newer than framework-res.apk (API 29), left out of library resources.
NEW_ATTRS = ['lStar', 'windowSplashScreenBackground', 'windowSplashScreenAnimatedIcon',
             'windowSplashScreenAnimationDuration', 'windowSplashScreenIconBackgroundColor',
             'windowSplashScreenBrandingImage', 'splashScreenTheme', 'preferKeepClear',
             'windowBackgroundBlurRadius', 'accessibilityDataSensitive', 'windowOptOutEdgeToEdgeEnforcement']


def run(cmd):
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode:
        sys.stderr.write(p.stdout)
        sys.exit('failed: ' + ' '.join(cmd[:3]) + ' ...')
    return p.stdout


def prepass(src, dst):
    """Copies a library res folder, rewriting what aapt2 2.19 does not take."""
    macros = {}
    for f in glob.glob(os.path.join(src, 'values*/*.xml')):
        for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[m.group(1)] = m.group(2).strip()
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for name in files:
            s, d = os.path.join(dirpath, name), os.path.join(dst, rel, name)
            if not name.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            x = open(s, encoding='utf-8').read()
            x = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', x)
            x = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), '@null'), x)
            x = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', x)
            x = re.sub(r'(<attr name="android:translation[XYZ]")\s+format="[^"]*"', r'\1', x)
            for a in NEW_ATTRS:
                x = re.sub(r'\s*<attr name="android:%s"\s*/>' % a, '', x)
                x = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % a, '', x)
                if a == 'lStar':
                    x = x.replace('android:lStar=', 'app:lStar=')
                else:
                    x = re.sub(r'\s+android:%s="[^"]*"' % a, '', x)
            if 'app:lStar=' in x and 'xmlns:app=' not in x:
                x = re.sub(r'(<selector\b)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', x, 1)
            x = re.sub(r'@android:color/system_[a-z_0-9]+', '#FF808080', x)
            x = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', x)
            if not rel.startswith('values'):
                x = re.sub(r'"@id/', '"@+id/', x)
            open(d, 'w', encoding='utf-8').write(x)


def unpack():
    classes = os.path.join(T, 'classes')
    libs = []
    for aar in sorted(glob.glob(os.path.join(T, 'aars/*.aar'))):
        stem = os.path.basename(aar)[:-4]
        out = os.path.join(T, 'aar', stem)
        marker = os.path.join(classes, 'META-INF', 'aar-' + stem)
        if not os.path.exists(os.path.join(out, '.done')):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            if os.path.isdir(os.path.join(out, 'res')):
                prepass(os.path.join(out, 'res'), os.path.join(out, 'res-fixed'))
            open(os.path.join(out, '.done'), 'w').close()
        if not os.path.exists(marker) or not os.path.getsize(marker):
            names = []
            for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs/*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for n in z.namelist():
                            if not n.endswith('/') and (not n.startswith('META-INF/') or n.endswith('.kotlin_module')):
                                z.extract(n, classes)
                                names.append(n)
            os.makedirs(os.path.dirname(marker), exist_ok=True)
            open(marker, 'w').write('\n'.join(names))
        m = re.search(r'package="([^"]+)"', open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8').read())
        libs.append((stem, out, m.group(1)))
    # The program's classes are compiled anew each build: drop those of earlier builds (a class whose
    # source has gone would otherwise stay on the class path), keeping the libraries' classes.
    keep = set()
    for marker in glob.glob(os.path.join(classes, 'META-INF', 'aar-*')):
        keep.add(os.path.relpath(marker, classes))
        keep.update(open(marker).read().split('\n'))
    for dirpath, _, files in os.walk(classes):
        for name in files:
            path = os.path.join(dirpath, name)
            if os.path.relpath(path, classes) not in keep:
                os.remove(path)
    shutil.rmtree(os.path.join(T, 'test-classes'), ignore_errors=True)
    # javac's record of the classes it made last time: it would delete them again, also a class that
    # has since moved to Kotlin and that kotlinc has just written.
    shutil.rmtree(os.path.join(T, 'maven-status'), ignore_errors=True)
    return libs


def symbols(path):
    """R.txt lines: '<type> <class> <name> <value>'."""
    out = []
    for line in open(path, encoding='utf-8'):
        p = line.split(None, 3)
        if len(p) == 4:
            out.append(p)
    return out


def write_r(package, entries, final_ids):
    by_class = {}
    for typ, cls, name, _ in entries:
        if (cls, name) in final_ids:
            by_class.setdefault(cls, {})[name] = final_ids[(cls, name)]
    # A styleable that lost framework attributes newer than framework-res.apk (NEW_ATTRS) gets them
    # back at their framework ids, since the library code reads them (e.g. ColorStateListItem_android_lStar).
    lib = {n: v for t, c, n, v in entries if c == 'styleable'}
    for name, value in lib.items():
        if not value.strip().startswith('{') or ('styleable', name) not in final_ids:
            continue
        children = {n[len(name) + 1:]: int(v) for n, v in lib.items() if n.startswith(name + '_') and not v.strip().startswith('{')
                    and max((a for a in lib if n.startswith(a + '_') and lib[a].strip().startswith('{')), key=len) == name}
        lost = [c for c in children if ('styleable', name + '_' + c) not in final_ids and c.startswith('android_')
                and c[8:] in NEW_ATTRS]
        if not lost:
            continue
        old_ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', final_ids[('styleable', name)][1])]
        pairs = [(old_ids[int(final_ids[('styleable', name + '_' + c)][1])], c) for c in children if c not in lost
                 and ('styleable', name + '_' + c) in final_ids]
        lib_ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
        pairs = sorted(pairs + [(lib_ids[children[c]], c) for c in lost])
        by_class['styleable'][name] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i, _ in pairs))
        for i, (_, c) in enumerate(pairs):
            by_class['styleable'][name + '_' + c] = ('int', str(i))
    lines = ['package %s;' % package, '', 'public final class R {']
    for cls in sorted(by_class):
        lines.append('  public static final class %s {' % cls)
        for name, (typ, value) in sorted(by_class[cls].items()):
            if typ == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value.strip()))
            else:
                lines.append('    public static final int %s = %s;' % (name, value.strip()))
        lines.append('  }')
    lines.append('}')
    d = os.path.join(R_OUT, package.replace('.', '/'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    libs = unpack()
    flat = os.path.join(T, 'flat')
    os.makedirs(flat, exist_ok=True)
    overlays = []
    for stem, out, _ in libs:
        res = os.path.join(out, 'res-fixed')
        if os.path.isdir(res) and os.listdir(res):
            z = os.path.join(flat, stem + '.zip')
            if not os.path.exists(z):
                run(['aapt2', 'compile', '--dir', res, '-o', z])
            overlays.append(z)
    if os.path.isdir(APP_RES):
        z = os.path.join(flat, 'app.zip')
        if os.path.exists(z):
            os.remove(z)
        run(['aapt2', 'compile', '--dir', APP_RES, '-o', z])
        overlays.append(z)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    extra = [p for p in APP_PACKAGES if p != package]
    cmd = ['aapt2', 'link', '-I', FRAMEWORK, '--manifest', MANIFEST, '-o', os.path.join(T, 'resources.ap_'),
           '--java', R_OUT, '--auto-add-overlay',
           '--output-text-symbols', os.path.join(T, 'R.txt'), '--no-version-vectors']
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    for z in overlays:
        cmd += ['-R', z]
    run(cmd)
    final_ids = {(c, n): (t, v) for t, c, n, v in symbols(os.path.join(T, 'R.txt'))}
    # The other program packages get an R with just the names that the sources use (a full R each
    # would be megabytes of source to compile every build).
    used = set()
    for top in (os.path.join(ROOT, 'src/main/java'), os.path.join(ROOT, 'src/test/java')):
        for dirpath, _, files in os.walk(top):
            for name in files:
                if name.endswith(('.java', '.kt')):
                    text = open(os.path.join(dirpath, name), encoding='utf-8', errors='replace').read()
                    used.update(re.findall(r'\bR\.(\w+)\.(\w+)', text))
    app_entries = [e for e in symbols(os.path.join(T, 'R.txt')) if (e[1], e[2]) in used]
    for p in extra:
        write_r(p, app_entries, final_ids)
    done = set([package] + extra)
    for stem, out, lib_package in libs:
        rtxt = os.path.join(out, 'R.txt')
        if lib_package not in done and os.path.exists(rtxt) and os.path.getsize(rtxt):
            write_r(lib_package, symbols(rtxt), final_ids)
            done.add(lib_package)
    cfg = os.path.join(T, 'test-classes/com/android/tools')
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, os.path.join(T, 'resources.ap_'), package))


if __name__ == '__main__':
    main()
