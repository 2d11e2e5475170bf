#!/usr/bin/env python3
"""Writes MISSING.md: every name that a file of src/main/java still out of the build imports and that
neither the tree nor the class path holds, with how many files use it and one of them.
Run after `mvn -B -o compile` from the project root: python3 tools/missing.py"""
import collections, fnmatch, os, re, subprocess, zipfile

SRC = 'src/main/java'
cp_file = 'target/classpath.txt'
subprocess.run(['mvn', '-B', '-o', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=' + cp_file],
               check=True, capture_output=True)
classes, packages = set(), set()
def add(name):
    if name.endswith('.class'):
        fq = name[:-6].replace('/', '.').replace('$', '.')
        classes.add(fq); packages.add(fq.rsplit('.', 1)[0])
for entry in open(cp_file).read().strip().split(':') + ['target/classes']:
    if os.path.isdir(entry):
        for d, _, fs in os.walk(entry):
            for f in fs: add(os.path.relpath(os.path.join(d, f), entry))
    elif entry.endswith('.jar') and os.path.exists(entry):
        with zipfile.ZipFile(entry) as z:
            for n in z.namelist(): add(n)

tree = set()
for d, _, fs in os.walk(SRC):
    for f in fs:
        if not f.endswith(('.kt', '.java')): continue
        t = open(os.path.join(d, f), errors='ignore').read()
        m = re.search(r'^package\s+([\w.]+)', t, re.M); pk = m.group(1) if m else ''
        # a receiver (`fun T.x`) only after fun/val/var, so `class X implements A.B` gives X
        names = re.findall(r'\b(?:(?:class|interface|object|typealias|enum(?!\s+class))\s+|(?:fun|val|var)\s+(?:<[^>]*>\s*)?'
                           r'(?:[\w.<>?, ]+?\.)?)(\w+)', t)
        for n in names:
            tree.add(pk + '.' + n)
        # nested classes: Outer.Inner where the file of Outer declares Inner
        top = re.match(r'\w+', f).group(0)
        tree.update(pk + '.' + top + '.' + n for n in names)

patterns = [l.strip() for l in open('slice.txt') if l.strip()]
def in_slice(p):
    return any(p.startswith(x) if x.endswith('/') else (p == x or fnmatch.fnmatch(p, x)) for x in patterns)

users = collections.defaultdict(list)
for d, _, fs in os.walk(SRC):
    for f in sorted(fs):
        p = os.path.relpath(os.path.join(d, f), SRC)
        if not f.endswith(('.kt', '.java')) or in_slice(p) or 'R$' in f: continue
        for m in re.finditer(r'^import\s+(?:static\s+)?([\w.]+)', open(os.path.join(SRC, p), errors='ignore').read(), re.M):
            fq = m.group(1)
            if fq.startswith(('java.', 'javax.', 'kotlin.', 'android.', 'org.json.', 'org.xmlpull.', 'org.w3c.')): continue
            if fq in classes or fq in tree or fq.rsplit('.', 1)[0] in classes: continue
            last = fq.rsplit('.', 1)[-1]
            if last[:1].islower() and fq.rsplit('.', 1)[0] in packages: continue
            if last == 'R' and fq[:-2] in packages: continue
            users[fq].append(p)

with open('MISSING.md', 'w') as out:
    out.write('# Names still missing\n\nMade by `tools/missing.py`: each name that a file still out of the build imports and '
              'that neither the tree nor the class path holds; the count of files that import it, and one of them.\n\n')
    for fq in sorted(users):
        out.write(f'- `{fq}` {len(users[fq])}: {users[fq][0]}\n')
print(len(users), 'missing names')
