#!/usr/bin/env python3
"""Writes MISSING.md: every name that a file of src/main/java still out of the build imports and that
neither the tree nor the class path holds, with how many files use it and one of them; then the type
names such a file uses without an import that its own package doesn't hold (classes it expects beside it).
Run after `mvn -B -o compile` from the project root: python3 tools/missing.py"""
import collections, fnmatch, os, re, shutil, subprocess, zipfile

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

# Type names used without an import: not declared in the file, its package or a wildcard-imported
# package, not java.lang's or kotlin's, not a CONSTANT, and not the simple name of any class on the
# class path (such a name may be a nested class the file inherits, as View.MeasureSpec; so a missing
# class that shares a library class's simple name is not listed).
builtin = set('StringBuffer NoClassDefFoundError Any Unit Int Nothing Array List Map Set MutableList MutableMap '
              'MutableSet Pair Triple Lazy Char JvmField JvmStatic JvmOverloads JvmName Volatile Synchronized Throws '
              'Suppress HashMap ArrayList LinkedHashMap HashSet Collection Sequence IntArray ByteArray FloatArray '
              'LongArray Regex Comparator Function0 Function1 Function2 KClass'.split())
jdk = os.path.dirname(os.path.dirname(os.path.realpath(shutil.which('javac'))))
listing = subprocess.run([jdk + '/bin/jimage', 'list', jdk + '/lib/modules'], capture_output=True, text=True).stdout
builtin.update(re.findall(r'^\s*java/lang/([A-Z]\w*)\.class$', listing, re.M))
for c in classes:
    if c.rsplit('.', 1)[0] in ('java.lang', 'kotlin', 'kotlin.collections', 'kotlin.jvm', 'kotlin.text'): builtin.add(c.rsplit('.', 1)[-1])
library_names = set(c.rsplit('.', 1)[-1] for c in classes)
in_pkg = collections.defaultdict(set)
for fq in tree: in_pkg[fq.rsplit('.', 1)[0]].add(fq.rsplit('.', 1)[-1])
code = re.compile(r'"(?:\\.|[^"\\])*"|//[^\n]*|/\*.*?\*/', re.S)
unimported = collections.defaultdict(list)
for d, _, fs in os.walk(SRC):
    for f in sorted(fs):
        p = os.path.relpath(os.path.join(d, f), SRC)
        if not f.endswith(('.kt', '.java')) or in_slice(p) or 'R$' in f or re.search(r'\.\d\.\w+$', f): continue
        t = open(os.path.join(SRC, p), errors='ignore').read()
        m = re.search(r'^package\s+([\w.]+)', t, re.M); pk = m.group(1) if m else ''
        known = set(x.rsplit('.', 1)[-1] for x in re.findall(r'^import\s+(?:static\s+)?([\w.]+)', t, re.M))
        known |= set(re.findall(r'^import\s+[\w.]+\s+as\s+(\w+)', t, re.M)) | in_pkg[pk] | builtin | library_names
        known |= set(re.findall(r'\b(?:class|interface|object|enum|typealias)\s+(\w+)', t))
        wild = re.findall(r'^import\s+(?:static\s+)?([\w.]+)\.\*', t, re.M)
        body = re.sub(r'^(?:package|import)[^\n]*', '', code.sub('""', t), flags=re.M)
        for n in set(re.findall(r'(?<![\w.$@])([A-Z]\w*)\b', body)) - known:
            if re.fullmatch(r'[A-Z0-9_]+', n) or any(w + '.' + n in classes or w + '.' + n in tree for w in wild): continue
            unimported[pk + '.' + n].append(p)

with open('MISSING.md', 'w') as out:
    out.write('# Names still missing\n\nMade by `tools/missing.py`: each name that a file still out of the build imports and '
              'that neither the tree nor the class path holds; the count of files that import it, and one of them.\n\n')
    for fq in sorted(users):
        out.write(f'- `{fq}` {len(users[fq])}: {users[fq][0]}\n')
    out.write('\n## Used without an import\n\nType names such a file uses as if its own package held them, and it '
              'does not: `package.Name`, the count of files, and one of them.\n\n')
    for fq in sorted(unimported):
        out.write(f'- `{fq}` {len(unimported[fq])}: {unimported[fq][0]}\n')
print(len(users), 'missing names,', len(unimported), 'used without an import')
