#!/usr/bin/env python3
"""Rewrites the README's list of first-commit files that are not in the build (build-files.txt).
Reasons for single files are kept from the README's current list; every other file left out gets the default."""
import os, re, subprocess

DEFAULT = 'not yet joined'
HEAD = '## First-commit files not in the build'
root = subprocess.run(['git', 'rev-list', '--max-parents=0', 'HEAD'], capture_output=True, text=True).stdout.split()[-1]
first = [p[len('src/main/java/'):] for p in subprocess.run(['git', 'ls-tree', '-r', '--name-only', root], capture_output=True,
         text=True).stdout.split() if p.startswith('src/main/java/')]
# a Java file moved to Kotlin keeps its place under its new name
first = [p if os.path.exists('src/main/java/' + p) or not p.endswith('.java') else p[:-5] + '.kt' for p in first]
# folders moved to match their package: their files keep their place under the new folder
MOVED = {'app/app/searchtasks/': 'app/searchtasks/', 'app/app/chrono/ui/': 'app/chrono/ui/', 'src/app/search5/': 'app/search5/'}
moved = lambda p: next((n + p[len(o):] for o, n in MOVED.items() if p.startswith(o)), p)
first = [moved(p) for p in first]
built = set()
for line in open('build-files.txt', encoding='utf-8'):
    e = line.split('#')[0].strip()
    if e:
        built |= {p for p in first if p == e or p.startswith(e.rstrip('/') + '/')}
text = open('README.md', encoding='utf-8').read()
head, _, rest = text.partition(HEAD)
reasons = {moved(p): r for p, r in re.findall(r'^- `([^`]+)`: (.*)$', rest, re.M)}
rows = ['- `%s`: %s' % (p, reasons.get(p, DEFAULT)) for p in sorted(first) if p not in built and os.path.exists('src/main/java/' + p)]
open('README.md', 'w', encoding='utf-8').write(head + HEAD + ('\n\n%d files; each with its reason. A compile error count is from compiling every left-out file with the build at once\n'
    '(errors in one file can come from another left-out file that it uses). "Nothing in the first commit refers to it" and\n'
    '"only left-out files use it" come from the names that each file declares, looked up in every other first-commit file.\n\n') % len(rows) + '\n'.join(rows) + '\n')
