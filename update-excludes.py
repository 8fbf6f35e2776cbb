#!/usr/bin/env python3
"""Run from the project root: recomputes the "not compiling yet" blocks of build-excludes.txt so that `mvn compile` passes.
Starts from the files that have errors in target/errors/all.tsv (from errors-by-part.sh) unless --from-current,
then compiles and excludes every file with an error until the build compiles."""
import re, subprocess, sys, os
parts = dict(l.rstrip('\n').split('\t') for l in open(os.environ.get('PARTS_TSV', '../shared/parts.tsv')))
text = open('build-excludes.txt').read()
head = text.split('# --- not compiling yet')[0].rstrip('\n') + '\n'
excluded = set()
if '--from-current' in sys.argv:
    for l in text.split('# --- not compiling yet',1)[1].splitlines()[1:]:
        if l and not l.startswith('#'): excluded.add(l.strip())
elif os.path.exists('target/errors/all.tsv'):
    excluded = {l.split('\t')[0] for l in open('target/errors/all.tsv')}
def write():
    by = {}
    for f in sorted(excluded): by.setdefault(parts.get(f, 'files added since the first commit'), []).append(f)
    out = head + '\n# --- not compiling yet: each block is a part\'s files that do not compile in the build yet (see errors-by-part.sh)\n'
    for p in sorted(by): out += '# not compiling yet: %s\n' % p + ''.join(f + '\n' for f in by[p])
    open('build-excludes.txt', 'w').write(out)
rx_k = re.compile(r'^\[ERROR\] file://.*?/target/src/([^:]*):\d+:\d+ ')
rx_j = re.compile(r'^\[ERROR\] .*?/target/src/([^:]*\.java):\[\d+')
rnd = 0
while True:
    write(); rnd += 1
    subprocess.run(['rm', '-rf', 'target/classes'])  # no class of an earlier build may stand in for a source
    r = subprocess.run(['mvn', '-B', 'compile'], capture_output=True, text=True)
    new = set()
    for l in r.stdout.splitlines():
        m = rx_k.match(l) or rx_j.match(l)
        if m: new.add(m.group(1))
    new -= excluded
    print('round', rnd, 'rc', r.returncode, 'new', len(new), 'excluded', len(excluded), flush=True)
    if r.returncode == 0: break
    if not new:
        print('\n'.join(r.stdout.splitlines()[-60:])); sys.exit(1)
    excluded |= new
