#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

Maven puts no AAR on a class path, so this unpacks each AAR that dependency:copy-dependencies left
in target/aar: its classes.jar (and libs/*.jar) into target/classes, its res/ into target/aar-res.
Then Debian's aapt, linked against its framework-res.apk, makes every R the code names (the app's
and each library's package) from the app's and the libraries' resources, and packs the resource
file that Robolectric loads (named in com/android/tools/test_config.properties).
Library resources that this aapt can't read (newer platform attributes and versions) are filtered
here, not edited by hand.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
FRAMEWORK_API = 29
ANY_FORMAT = 'reference|color|float|dimension|boolean|integer|string|fraction'
# The app's own R packages besides net.cyritro: the modules and the data-binding runtime.
APP_PACKAGES = ['net.cyritro.libuniversiacore', 'net.cyritro.libuniversiaconnect',
                'org.dratalia.mobile.samov', 'org.dratalia.mobile.survey',
                'es.seldatro.android.asistencia', 'androidx.databinding.library']


# Jetifier's renames for the old support classes a library still names (material-calendarview
# 1.4.3): the support library isn't served, its AndroidX successors are.
JETIFY = [(b'android/support/annotation/', b'androidx/annotation/'),
          (b'android/support/v4/util/SparseArrayCompat', b'androidx/collection/SparseArrayCompat'),
          (b'android/support/v4/view/PagerAdapter', b'androidx/viewpager/widget/PagerAdapter'),
          (b'android/support/v4/view/ViewPager', b'androidx/viewpager/widget/ViewPager')]


def jetify(data):
    """Rewrites the support class names in a class file's constant pool (its Utf8 entries)."""
    out, pos = bytearray(data[:10]), 10
    count = int.from_bytes(data[8:10], 'big')
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = int.from_bytes(data[pos + 1:pos + 3], 'big')
            text = data[pos + 3:pos + 3 + length]
            for old, new in JETIFY:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, 'big') + text
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[pos:pos + size]
            pos += size
        # long and double entries take two slots
        i += 2 if tag in (5, 6) else 1
    return bytes(out) + data[pos:]


def framework_names():
    """Names of the framework's public resources, by type: what aapt can link against."""
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True,
                         text=True, check=True).stdout
    names = {}
    for t, n in re.findall(r'resource 0x0[0-9a-f]+ android:(\w+)/(\w+)', out):
        names.setdefault(t, set()).add(n)
    return names


def unknown_ref(text, known):
    """True where text names an android: resource or attribute this framework lacks."""
    for m in re.finditer(r'[@?]android:(?:(\w+)/)?(\w+)', text):
        t, n = m.group(1) or 'attr', m.group(2)
        if n not in known.get(t, ()):
            return True
    return False


def filter_values(xml, known):
    # aapt2 forms this aapt lacks: <id>, <macro>, formats on android: attributes
    xml = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', xml)
    xml = re.sub(r'<macro name="\w+">[^<]*</macro>', '', xml)
    xml = re.sub(r'<dimen name="(\w+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', xml)
    xml = re.sub(r'<attr format="\w+" name="(android:\w+)"', r'<attr name="\1"', xml)
    # <item name="android:x"> and <attr name="android:x"/> naming attributes this aapt lacks
    def keep(m):
        name = m.group(2)
        return m.group(0) if name in known.get('attr', ()) else ''
    # A styleable's newer framework attribute becomes an attribute of the app named android_X,
    # so that the library's R keeps its Styleable_android_X index (never set by this aapt's XML).
    xml = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known.get('attr', ())
                 else '<attr name="android_%s" format="%s"/>' % (m.group(1), ANY_FORMAT), xml)
    xml = re.sub(r'<attr name="android:(\w+)"(\s*>.*?</attr>)', lambda m: m.group(0) if m.group(1) in known.get('attr', ())
                 else '<attr name="android_%s"%s' % (m.group(1), m.group(2)), xml, flags=re.S)
    xml = re.sub(r'<item\s+name="(android:)(\w+)"[^>]*?(?:/>|>.*?</item>)', keep, xml, flags=re.S)
    # any other item whose value names a missing framework resource
    xml = re.sub(r'<item\b[^>]*>([^<]*)</item>', lambda m: '' if unknown_ref(m.group(1), known) else m.group(0), xml)
    return xml


def filter_xml(xml, known):
    # attributes in android: namespace this aapt lacks, and values naming missing resources
    def attr(m):
        name, value = m.group(1), m.group(2)
        if name not in known.get('attr', ()) or unknown_ref(value, known):
            return ''
        return m.group(0)
    # aapt2 takes ids before their definition; this aapt needs them as @+id
    xml = xml.replace('"@id/', '"@+id/')
    return re.sub(r'\sandroid:(\w+)="([^"]*)"', attr, xml)


def copy_res(src, dst, known):
    macros = {}
    for d in os.listdir(src):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                text = open(os.path.join(src, d, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="(\w+)">([^<]*)</macro>', text))
    for d in os.listdir(src):
        v = re.search(r'-v(\d+)$', d)
        if v and int(v.group(1)) > FRAMEWORK_API:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            data = open(os.path.join(src, d, f), 'rb').read()
            if f.endswith('.xml'):
                text = data.decode('utf-8')
                while '@macro/' in text:
                    text = re.sub(r'@macro/(\w+)', lambda m: macros[m.group(1)], text)
                text = filter_values(text, known) if d.startswith('values') else filter_xml(text, known)
                data = text.encode('utf-8')
            open(os.path.join(dst, d, f), 'wb').write(data)


def write_generated(gen):
    """BuildConfig with the build fields the code reads, and BR with the binding variable ids the
    committed binding classes use as numbers."""
    app = os.path.join(gen, 'net', 'cyritro')
    with open(os.path.join(app, 'BuildConfig.java'), 'w') as f:
        f.write('package net.cyritro;\n\npublic final class BuildConfig {\n'
                '  public static final boolean DEBUG = false;\n'
                '  public static final String APPLICATION_ID = "net.cyritro";\n'
                '  public static final boolean UNIV_REGION_1 = false;\n'
                '  public static final boolean CUSTOM_TABS = false;\n}\n')
    with open(os.path.join(app, 'BR.java'), 'w') as f:
        f.write('package net.cyritro;\n\npublic class BR {\n'
                '  public static final int _all = 0;\n  public static final int challenges = 1;\n'
                '  public static final int homeinfo = 2;\n  public static final int publicinfo = 3;\n'
                '  public static final int size = 4;\n}\n')


def main():
    classes = os.path.join(TARGET, 'classes')
    aar_res = os.path.join(TARGET, 'aar-res')
    gen = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(aar_res, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(gen)
    known = framework_names()
    res_dirs, packages = [], []
    aars = sorted(os.listdir(os.path.join(TARGET, 'aar')))
    for name in aars:
        with zipfile.ZipFile(os.path.join(TARGET, 'aar', name)) as aar:
            for entry in aar.namelist():
                if entry == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', entry):
                    with zipfile.ZipFile(aar.open(entry)) as jar:
                        for c in jar.namelist():
                            if c.endswith('.class') or c.endswith('.kotlin_module'):
                                data = jar.read(c)
                                if c.endswith('.class') and b'android/support/' in data:
                                    data = jetify(data)
                                target = os.path.join(classes, c)
                                os.makedirs(os.path.dirname(target), exist_ok=True)
                                with open(target, 'wb') as f:
                                    f.write(data)
            manifest = aar.read('AndroidManifest.xml').decode('utf-8')
            packages.append(re.search(r'package="([\w.]+)"', manifest).group(1))
            if any(e.startswith('res/') and not e.endswith('/') for e in aar.namelist()):
                raw = os.path.join(TARGET, 'aar-raw', name)
                shutil.rmtree(raw, ignore_errors=True)
                aar.extractall(raw, [e for e in aar.namelist() if e.startswith('res/')])
                copy_res(os.path.join(raw, 'res'), os.path.join(aar_res, name), known)
                res_dirs.append(os.path.join(aar_res, name))
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-I', FRAMEWORK, '-J', gen, '-F', apk,
           '-S', os.path.join(ROOT, 'src', 'main', 'res'), '-S', os.path.join(ROOT, 'stubs', 'res'),
           '--extra-packages', ':'.join(sorted(set(packages + APP_PACKAGES)))]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr)
        sys.exit(r.returncode)
    write_generated(gen)
    config = os.path.join(classes, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src', 'main', 'assets'))
        f.write('android_custom_package=net.cyritro\n')


if __name__ == '__main__':
    main()
