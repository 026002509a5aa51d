#!/usr/bin/env python3
"""Resolves Android/Maven dependencies Gradle-style (highest version wins, pom dependencyManagement
as constraints) and prints a flat <dependency> list (typed aar/jar, transitive deps excluded) for a pom.
Usage: resolve-deps.py [--support] group:artifact:version ...   (poms are read from ~/.m2 or Maven Central)"""
import os, re, sys, urllib.request, xml.etree.ElementTree as ET

REPO = 'https://repo.maven.apache.org/maven2/'
M2 = os.path.expanduser('~/.m2/repository/')
NS = '{http://maven.apache.org/POM/4.0.0}'
_cache = {}


def fetch(g, a, v, ext):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    local = M2 + rel
    if os.path.exists(local):
        return open(local, 'rb').read()
    try:
        data = urllib.request.urlopen(REPO + rel, timeout=60).read()
    except Exception:
        return None
    os.makedirs(os.path.dirname(local), exist_ok=True)
    open(local, 'wb').write(data)
    return data


def exists(g, a, v, ext):
    rel = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"
    if os.path.exists(M2 + rel):
        return True
    try:
        urllib.request.urlopen(urllib.request.Request(REPO + rel, method='HEAD'), timeout=60)
        return True
    except Exception:
        return False


def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        out.append((1, int(p), '') if p.isdigit() else (0, 0, p))
    return out


def txt(e, tag):
    x = e.find(NS + tag)
    return x.text.strip() if x is not None and x.text else None


def pom(g, a, v):
    key = (g, a, v)
    if key in _cache:
        return _cache[key]
    data = fetch(g, a, v, 'pom')
    if data is None:
        v2 = available(g, a, v)
        print(f'<!-- {g}:{a}:{v} not served, {v2} taken -->', file=sys.stderr)
        res = pom(g, a, v2)
        res['v'] = v2
        _cache[key] = res
        return res
    root = ET.fromstring(data)
    props, mgmt, deps = {}, {}, []
    par = root.find(NS + 'parent')
    if par is not None:
        pp = pom(txt(par, 'groupId'), txt(par, 'artifactId'), txt(par, 'version'))
        props.update(pp['props']); mgmt.update(pp['mgmt'])
    props['project.version'] = txt(root, 'version') or (txt(par, 'version') if par is not None else v)
    props['project.groupId'] = txt(root, 'groupId') or (txt(par, 'groupId') if par is not None else g)
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, '')] = (c.text or '').strip()

    def sub(s):
        for _ in range(5):
            if s and '${' in s:
                s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version'))
            if txt(d, 'scope') == 'import':
                mgmt.update(pom(dg, da, clean(dv))['mgmt'])
            elif dv:
                mgmt[(dg, da)] = clean(dv)
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            if (txt(d, 'scope') or 'compile') not in ('compile', 'runtime') or txt(d, 'optional') == 'true':
                continue
            dg, da, dv = sub(txt(d, 'groupId')), sub(txt(d, 'artifactId')), sub(txt(d, 'version'))
            dv = clean(dv) if dv else mgmt.get((dg, da))
            deps.append((dg, da, dv))
    res = {'props': props, 'mgmt': mgmt, 'deps': deps, 'packaging': txt(root, 'packaging') or 'jar', 'v': v}
    _cache[key] = res
    return res


def available(g, a, v):
    try:
        meta = urllib.request.urlopen(f"{REPO}{g.replace('.', '/')}/{a}/maven-metadata.xml", timeout=60).read().decode()
    except Exception:
        raise SystemExit(f'not served at all: {g}:{a}:{v}')
    vs = [x for x in re.findall(r'<version>([^<]+)</version>', meta) if not re.search('alpha|beta|rc', x)]
    up = sorted([x for x in vs if vkey(x) >= vkey(v)], key=vkey)
    return up[0] if up else sorted(vs, key=vkey)[-1]


def clean(v):
    v = v.strip()
    if v.startswith('[') or v.startswith('('):
        parts = v.strip('[]()').split(',')
        return parts[0].strip() or parts[-1].strip()
    return v


def main(roots):
    want = {}
    for r in roots:
        g, a, v = r.split(':')
        want[(g, a)] = v
    forced = dict(want)
    while True:
        seen, stack = {}, list(want.items())
        cons = {}
        while stack:
            (g, a), v = stack.pop()
            if (g, a) in seen and vkey(seen[(g, a)]) >= vkey(v):
                continue
            p = pom(g, a, v)
            v = p['v']
            if (g, a) in seen and vkey(seen[(g, a)]) >= vkey(v):
                continue
            seen[(g, a)] = v
            for k, mv in p['mgmt'].items():
                if k[0].startswith('androidx') or k[0].startswith('org.jetbrains'):
                    cons[k] = max(cons.get(k, mv), mv, key=vkey)
            for dg, da, dv in p['deps']:
                if dv is None or dg.startswith('android.arch') or not SUPPORT and dg.startswith('com.android.support'):
                    if dv: print(f'<!-- {g}:{a} asks for {dg}:{da}:{dv}, left out (pre-AndroidX) -->', file=sys.stderr)
                    continue
                stack.append(((dg, da), dv))
        changed = False
        for k, v in list(seen.items()):
            best = max([v, cons.get(k, v)], key=vkey)
            if k in forced:
                best = forced[k]
            if want.get(k) != best:
                want[k] = best; changed = True
        for k in list(want):
            if k not in seen:
                del want[k]; changed = True
        if not changed:
            break
    out = []
    for (g, a), v in sorted(want.items()):
        p = pom(g, a, v)
        v = p['v']
        t = 'aar' if p['packaging'] == 'aar' or (p['packaging'] != 'jar' and exists(g, a, v, 'aar')) else 'jar'
        if t == 'jar' and not exists(g, a, v, 'jar') and exists(g, a, v, 'aar'):
            t = 'aar'
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'{"<type>aar</type>" if t == "aar" else ""}<exclusions><exclusion><groupId>*</groupId>'
                   f'<artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))


if __name__ == '__main__':
    # the phone programs are built on the support library itself; its android.arch parts come from
    # AndroidX 2.0.0 under their old names (build/android.py)
    SUPPORT = '--support' in sys.argv
    main([x for x in sys.argv[1:] if x != '--support'])
