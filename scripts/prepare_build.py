#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project's root.

1. Unpacks each AAR that Maven copied to target/aar-files into target/aar, and puts its classes into target/classes, so they are on the compile and
   test class paths.
2. Copies the res/ of each AAR with the rewrites that Debian's aapt needs, runs aapt once over the app's res
   and theirs, and so writes R.java for the app and each library package, and the resource package that
   Robolectric reads (target/resources.ap_), named in com/android/tools/test_config.properties.
3. Copies the files and folders named in build-files.txt (paths under src/main/java) into target/build-src,
   the only main sources compiled.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
TARGET = os.path.join(ROOT, 'target')
AAR = os.path.join(TARGET, 'aar')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack_aars():
    files = os.path.join(TARGET, 'aar-files')
    for f in sorted(os.listdir(files)):
        dst = os.path.join(AAR, f[:-len('.aar')])
        if not os.path.isdir(dst):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(dst)


def unpack_classes():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for name in sorted(os.listdir(AAR)):
        stamp = os.path.join(AAR, name, '.classes-unpacked')
        if os.path.exists(stamp):
            continue
        jars = [os.path.join(AAR, name, 'classes.jar')]
        libs = os.path.join(AAR, name, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/versions/')])
        open(stamp, 'w').close()


def rewrite(path, text):
    text = '\n'.join(l for l in text.split('\n') if 'android:lStar' not in l)
    text = re.sub(r'<id\s+name=', '<item type="id" name=', text)
    text = re.sub(r'(<attr\s+name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:)', r'<attr \1', text)
    if os.sep + 'layout' in path:
        text = text.replace('"@id/', '"@+id/')
    return text


def library_res():
    dirs, packages = [], []
    out = os.path.join(TARGET, 'aar-res')
    for name in sorted(os.listdir(AAR)):
        src = os.path.join(AAR, name, 'res')
        manifest = os.path.join(AAR, name, 'AndroidManifest.xml')
        if not os.path.isdir(src) or not os.listdir(src):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        dst = os.path.join(out, name)
        if not os.path.isdir(dst):
            for base, _, files in os.walk(src):
                rel = os.path.relpath(base, src)
                os.makedirs(os.path.join(dst, rel), exist_ok=True)
                for f in files:
                    s, d = os.path.join(base, f), os.path.join(dst, rel, f)
                    if f.endswith('.xml'):
                        with open(s, encoding='utf-8') as fh:
                            text = rewrite(s, fh.read())
                        with open(d, 'w', encoding='utf-8') as fh:
                            fh.write(text)
                    else:
                        shutil.copyfile(s, d)
        dirs.append(dst)
        packages.append(package)
    return dirs, packages


def newest(path):
    return max((os.path.getmtime(os.path.join(b, f)) for b, _, fs in os.walk(path) for f in fs), default=0)


def run_aapt():
    dirs, packages = library_res()
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    apk = os.path.join(TARGET, 'resources.ap_')
    inputs = max(newest(os.path.join(ROOT, 'src/main/res')), newest(os.path.join(ROOT, 'src/main/assets')), os.path.getmtime(os.path.join(ROOT, 'src/main/AndroidManifest.xml')))
    if os.path.exists(apk) and os.path.getmtime(apk) > inputs and os.path.isdir(gen):
        return
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res'), '-A', os.path.join(ROOT, 'src/main/assets')]
    for d in dirs:
        cmd += ['-S', d]
    cmd += ['-J', gen, '-F', apk, '--extra-packages', ':'.join(sorted(set(packages) - {'com.branerix.mobile'}))]
    subprocess.run(cmd, check=True)
    # Debian's framework has no android:lStar, so rewrite() drops it from the styleables; the libraries' code still reads
    # ColorStateListItem_android_lStar, which here takes the index of the library's own lStar attribute.
    for base, _, files in os.walk(gen):
        for f in files:
            path = os.path.join(base, f)
            text = open(path, encoding='utf-8').read()
            alias = re.sub(r'(public static final int ColorStateListItem)_lStar( = \d+;)', r'\g<0>\n        \1_android_lStar\2', text)
            if alias != text:
                open(path, 'w', encoding='utf-8').write(alias)


def write_test_config():
    apk = os.path.join(TARGET, 'resources.ap_')
    config = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as fh:
        fh.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.branerix.mobile\n'
                 % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), apk))


def copy_sources():
    """Copies only what changed, and removes what left the list, so unchanged files keep their times."""
    out = os.path.join(TARGET, 'build-src')
    base = os.path.join(ROOT, 'src', 'main', 'java')
    wanted = set()
    for line in open(os.path.join(ROOT, 'build-files.txt'), encoding='utf-8'):
        entry = line.split('#')[0].strip()
        src = os.path.join(base, entry)
        if not entry:
            continue
        if os.path.isdir(src):
            for b, _, fs in os.walk(src):
                wanted |= {os.path.relpath(os.path.join(b, f), base) for f in fs}
        elif os.path.isfile(src):
            wanted.add(entry)
        else:
            sys.exit('build-files.txt names %s, which is not under src/main/java' % entry)
    for b, _, fs in os.walk(out):
        for f in fs:
            if os.path.relpath(os.path.join(b, f), out) not in wanted:
                os.remove(os.path.join(b, f))
    for rel in wanted:
        s, d = os.path.join(base, rel), os.path.join(out, rel)
        if not os.path.exists(d) or open(s, 'rb').read() != open(d, 'rb').read():
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copyfile(s, d)


if __name__ == '__main__':
    unpack_aars()
    unpack_classes()
    run_aapt()
    write_test_config()
    copy_sources()
