#!/usr/bin/env python3
"""Build step that Maven can't do by itself (run by exec-maven-plugin in generate-sources):

1. unpacks the AARs that maven-dependency-plugin copied into target/aars: their classes go into
   target/classes (so kotlinc, javac and Surefire see them), their res are compiled by aapt2;
2. links the app's res and assets with every library's res against Debian's framework-res.apk,
   writing R for the app and for each library package, and the resources file Robolectric reads;
3. writes the manifest copy Robolectric reads (package = application id, full class names).
"""
import glob
import os
import re
import shutil
import subprocess
import zipfile

APP_PACKAGE = 'com.lantalix.guardian.authenticator'
APPLICATION_ID = 'com.fnsm.bsa'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAPT2 = shutil.which('aapt2') or '/usr/lib/android-sdk/build-tools/debian/aapt2'
LSTAR = '0x01010647'  # android:lStar (API 31), unknown to the API 29 framework-res.apk

root = os.getcwd()
target = os.path.join(root, 'target')
classes = os.path.join(target, 'classes')
work = os.path.join(target, 'android')
gen = os.path.join(target, 'generated-sources', 'r')


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for info in z.infolist():
            n = info.filename
            if n.endswith('/') or n.upper().startswith('META-INF/MANIFEST') or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', n):
                continue
            z.extract(info, dest)


def unpack_aars():
    """Returns [(package, flat zip or None)] for each AAR, in a stable order."""
    libs = []
    os.makedirs(os.path.join(work, 'flat'), exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(work, 'aar', name)
        stamp = os.path.join(out, '.done')
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            # res folders for API 31 and later name attributes and colours the API 29 framework lacks
            for d in glob.glob(os.path.join(out, 'res', '*-v3[1-9]*')):
                shutil.rmtree(d)
            for values in glob.glob(os.path.join(out, 'res', 'values*', '*.xml')):
                with open(values, encoding='utf-8') as f:
                    text = f.read()
                fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
                if fixed != text:
                    with open(values, 'w', encoding='utf-8') as f:
                        f.write(fixed)
            open(stamp, 'w').close()
        jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
        for jar in jars:
            if os.path.exists(jar):
                extract_jar(jar, classes)
        with open(os.path.join(out, 'AndroidManifest.xml'), encoding='utf-8') as f:
            package = re.search(r'package="([^"]+)"', f.read()).group(1)
        res = os.path.join(out, 'res')
        flat = None
        if os.path.isdir(res) and any(os.scandir(res)):
            flat = os.path.join(work, 'flat', name + '.zip')
            if not os.path.exists(flat):
                subprocess.run([AAPT2, 'compile', '--dir', res, '-o', flat], check=True)
        libs.append((package, flat))
    return libs


def link(libs):
    app_flat = os.path.join(work, 'flat', 'app.zip')
    if os.path.exists(app_flat):
        os.remove(app_flat)
    subprocess.run([AAPT2, 'compile', '--dir', os.path.join(root, 'src', 'main', 'res'), '-o', app_flat], check=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages = sorted({p for p, flat in libs if flat} | {'com.evnorio.bsa.sdk'})
    cmd = [AAPT2, 'link', '-I', FRAMEWORK, '--manifest', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'),
           '-o', os.path.join(work, 'resources.ap_'), '--java', gen, '--custom-package', APP_PACKAGE,
           '--extra-packages', ':'.join(packages), '--rename-manifest-package', APPLICATION_ID,
           '--auto-add-overlay', '--no-version-vectors', '-A', os.path.join(root, 'src', 'main', 'assets')]
    for _, flat in libs:
        if flat:
            cmd += ['-R', flat]
    cmd += ['-R', app_flat]
    subprocess.run(cmd, check=True)
    return packages


def rewrite_r(packages):
    """Library R classes become classes that extend the app's (the same ids, a fraction of the code)."""
    path = os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')
    with open(path, encoding='utf-8') as f:
        text = f.read()
    text = add_lstar(text)
    text = text.replace('public static final class ', 'public static class ')
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)
    kinds = re.findall(r'public static class (\w+) \{', text)
    # the SDK's own R stands in src/main/java; the generated one would be a second copy
    for package in packages:
        lib = os.path.join(gen, *package.split('.'), 'R.java')
        if package == 'com.evnorio.bsa.sdk':
            if os.path.exists(lib):
                os.remove(lib)
            continue
        body = ''.join('  public static final class %s extends %s.R.%s {}\n' % (k, APP_PACKAGE, k) for k in kinds)
        with open(lib, 'w', encoding='utf-8') as f:
            f.write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def add_lstar(text):
    """Puts android:lStar back into ColorStateListItem (core reads it on API 31 and later)."""
    m = re.search(r'public static final int\[\] ColorStateListItem=\{([^}]*)\};', text)
    if not m or LSTAR in m.group(1):
        return text
    ids = [s.strip() for s in m.group(1).split(',') if s.strip()]
    ids.append(LSTAR)
    ids.sort(key=lambda s: int(s, 16))
    at = ids.index(LSTAR)
    text = text.replace(m.group(0), 'public static final int[] ColorStateListItem={\n      %s\n    };' % ', '.join(ids))

    def shift(mm):
        index = int(mm.group(2))
        return '%s%d;' % (mm.group(1), index + 1 if index >= at else index)
    text = re.sub(r'(public static final int ColorStateListItem_\w+=)(\d+);', shift, text)
    return text.replace('public static final int ColorStateListItem_android_color=',
                        'public static final int ColorStateListItem_android_lStar=%d;\n'
                        '    public static final int ColorStateListItem_android_color=' % at, 1)


def robolectric_manifest():
    with open(os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), encoding='utf-8') as f:
        text = f.read()
    text = text.replace('package="%s"' % APP_PACKAGE, 'package="%s"' % APPLICATION_ID)
    text = re.sub(r'android:name="\.', 'android:name="%s.' % APP_PACKAGE, text)
    with open(os.path.join(work, 'AndroidManifest.xml'), 'w', encoding='utf-8') as f:
        f.write(text)


if __name__ == '__main__':
    os.makedirs(classes, exist_ok=True)
    libraries = unpack_aars()
    rewrite_r(link(libraries))
    robolectric_manifest()
