#!/usr/bin/env python3
"""Pins each resource that the app's res/ defines to the number its name has in the id classes.

usage: public-ids.py <res dir> <java dir of com.misazo> <out values dir>
Writes <out>/public.xml and <out>/ids.xml (aapt v1 wants each pinned id defined in values).
"""
import os, re, sys

res, java, out = sys.argv[1:4]
CLASSES = {'id': 'ViewIds', 'layout': 'Layout', 'string': 'StringResources', 'color': 'ColorResources',
           'drawable': 'DrawableResources', 'menu': 'DrawerResources', 'mipmap': 'Mipmap'}
numbers = {}
for kind, cls in CLASSES.items():
    text = open(os.path.join(java, cls + '.java'), encoding='utf-8').read()
    numbers[kind] = {n: int(v, 0) for n, v in re.findall(r'public static int (\w+) = (0x[0-9a-fA-F]+|\d+);', text)}

defined = {k: set() for k in CLASSES}
values_ids = set()
for folder in sorted(os.listdir(res)):
    kind = folder.split('-')[0]
    for name in sorted(os.listdir(os.path.join(res, folder))):
        path = os.path.join(res, folder, name)
        text = open(path, encoding='utf-8', errors='replace').read() if name.endswith('.xml') else ''
        if kind == 'values':
            for tag, n in re.findall(r'<(string|color|drawable)\s+name="([^"]+)"', text):
                defined[tag].add(n)
            for n in re.findall(r'<item\s+type="id"\s+name="([^"]+)"', text) + re.findall(r'<item\s+name="([^"]+)"\s+type="id"', text):
                defined['id'].add(n)
                values_ids.add(n)
        elif kind in defined:
            defined[kind].add(name.split('.')[0])
        defined['id'].update(re.findall(r'@\+id/(\w+)', text))

os.makedirs(out, exist_ok=True)
with open(os.path.join(out, 'public.xml'), 'w') as f:
    f.write('<resources>\n')
    for kind in CLASSES:
        for n in sorted(defined[kind]):
            if n in numbers[kind]:
                f.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, n, numbers[kind][n]))
    f.write('</resources>\n')
with open(os.path.join(out, 'ids.xml'), 'w') as f:
    f.write('<resources>\n')
    for n in sorted(defined['id'] - values_ids):
        if n in numbers['id']:
            f.write('  <item type="id" name="%s"/>\n' % n)
    f.write('</resources>\n')
