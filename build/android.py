#!/usr/bin/env python3
"""Android steps of the Maven build, run in generate-sources from the project folder.

1. Unzips every AAR's classes.jar and libs/*.jar (copied to target/aar by Maven) into
   target/classes, so the compilers and the tests see them.
2. Pins the ids of the committed R.java files with a generated public.xml (every R.java entry
   that has a resource; all R.java ids are declared), then packages the app's res/ and assets/
   with every AAR's res/ into target/resources.ap_ with Debian's aapt, writing the R classes of
   the library packages to target/generated-sources/aapt.
3. Checks that aapt gave the committed ids, and fails the build otherwise.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
R_FILES = ['src/main/java/com/module/config/R.java', 'src/main/java/com/module/max_configs/R.java']
VALUE_TYPES = {'string', 'color', 'dimen', 'style', 'attr', 'array', 'bool', 'integer'}


def unpack_aars():
    classes = os.path.join(TARGET, 'classes')
    res_dirs, packages = [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, 'aar', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        out = os.path.join(TARGET, 'aar-res', name)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    jar = z.extract(entry, out)
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(classes)
                elif entry.startswith('res/') and not entry.endswith('/'):
                    z.extract(entry, out)
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        res = os.path.join(out, 'res')
        if os.path.isdir(res):
            for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
                text = open(values, encoding='utf-8').read()
                fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                if fixed != text:
                    open(values, 'w', encoding='utf-8').write(fixed)
            res_dirs.append(res)
    return res_dirs, packages


def r_entries():
    entries = {}
    for path in R_FILES:
        kind = None
        for line in open(path, encoding='utf-8'):
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);', line)
            if m and kind != 'styleable':
                entries[(kind, m.group(1))] = m.group(2).lower()
    return entries


def app_resources():
    found = set()
    for folder in glob.glob('src/main/res/*'):
        kind = os.path.basename(folder).split('-')[0]
        if kind == 'values':
            for values in glob.glob(os.path.join(folder, '*.xml')):
                text = open(values, encoding='utf-8').read()
                for tag, name in re.findall(r'<(\w[\w-]*)\s+name="([^"]+)"', text):
                    tag = {'declare-styleable': None, 'string-array': 'array', 'integer-array': 'array',
                           'item': None}.get(tag, tag)
                    if tag in VALUE_TYPES:
                        found.add((tag, name.replace('.', '_')))
                for name in re.findall(r'<attr\s+name="([^"]+)"', text):
                    found.add(('attr', name))
        else:
            for f in os.listdir(folder):
                found.add((kind, f.split('.')[0]))
    return found


def write_public(entries):
    have = app_resources()
    folder = os.path.join(TARGET, 'public-res', 'values')
    os.makedirs(folder, exist_ok=True)
    styles = {}
    for values in glob.glob('src/main/res/values*/*.xml'):
        for name in re.findall(r'<style\s+name="([^"]+)"', open(values, encoding='utf-8').read()):
            styles[name.replace('.', '_')] = name
    pinned, ids = [], []
    for (kind, name), value in sorted(entries.items(), key=lambda e: e[1]):
        if kind == 'id':
            ids.append('  <item type="id" name="%s"/>' % name)
        elif (kind, name) not in have:
            continue
        pinned.append('  <public type="%s" name="%s" id="%s"/>' % (kind, styles.get(name, name), value))
    open(os.path.join(folder, 'public.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(pinned))
    open(os.path.join(folder, 'ids.xml'), 'w').write('<resources>\n%s\n</resources>\n' % '\n'.join(ids))
    return {k for k in entries if k[0] == 'id' or k in have}


def run_aapt(res_dirs, packages):
    gen = os.path.join(TARGET, 'generated-sources', 'aapt')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', 'src/main/AndroidManifest.xml', '-S', os.path.join(TARGET, 'public-res', ), '-S', 'src/main/res']
    for res in res_dirs:
        cmd += ['-S', res]
    if os.path.isdir('src/main/assets'):
        cmd += ['-A', 'src/main/assets']
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(sorted(set(packages))),
            '-F', os.path.join(TARGET, 'resources.ap_')]
    subprocess.run(cmd, check=True)
    return gen


def check_ids(gen, entries, pinned):
    made = {}
    kind = None
    for line in open(os.path.join(gen, 'com', 'module', 'config', 'R.java'), encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            kind = m.group(1)
        m = re.search(r'static final int (\w+)=(0x[0-9a-f]+);', line)
        if m:
            made[(kind, m.group(1))] = m.group(2)
    wrong = ['%s/%s: R.java %s, aapt %s' % (k[0], k[1], entries[k], made.get(k)) for k in sorted(pinned)
             if made.get(k) != entries[k]]
    for package in ('config', 'max_configs'):
        path = os.path.join(gen, 'com', 'module', package, 'R.java')
        if os.path.exists(path):
            os.remove(path)
    if wrong:
        sys.exit('aapt ids differ from R.java:\n' + '\n'.join(wrong))


if __name__ == '__main__':
    res_dirs, packages = unpack_aars()
    entries = r_entries()
    pinned = write_public(entries)
    gen = run_aapt(res_dirs, packages)
    check_ids(gen, entries, pinned)
