#!/usr/bin/env python3
"""Rewrites obfuscated library names in src/main/java to the real classes they stand for.

Each rule is decided once from how the code uses the name (see DEPS.md sections 3 and 4) and is
applied to every file that names it. Only import lines and call sites change; line count stays.
Usage: python3 tools/obf-names.py [src/main/java]   (idempotent; prints the files it changed)
"""
import os
import re
import sys

ROOT = sys.argv[1] if len(sys.argv) > 1 else 'src/main/java'

# kotlin.jvm.internal.Intrinsics: which member is which, from argument shapes:
# cJBB(x, "this$0" / "<set-?>") parameter check; HtRB(x, "mDataBinding.tv") expression check;
# zKp(x) plain check; kzQ("text=", x) string concatenation; IMVQ("adapter") + `throw null`
# lateinit access; BaqcOf(a, b) in `if (!...)` equality.
INTRINSICS = {'cJBB': 'checkNotNullParameter', 'HtRB': 'checkNotNullExpressionValue',
              'zKp': 'checkNotNull', 'kzQ': 'stringPlus',
              'IMVQ': 'throwUninitializedPropertyAccessException', 'BaqcOf': 'areEqual'}


def intrinsics(text):
    if not re.search(r'\bRJJk\.PWwWSp\.ZUJf\.wugQ_2\b', text):
        return text
    imported = re.search(r'^import RJJk\.PWwWSp\.ZUJf\.wugQ_2;', text, re.M)
    alt = '|'.join(INTRINSICS)
    text = re.sub(r'\bRJJk\.PWwWSp\.ZUJf\.wugQ_2\.(%s)\(' % alt,
                  lambda m: 'kotlin.jvm.internal.Intrinsics.%s(' % INTRINSICS[m.group(1)], text)
    if imported:
        text = re.sub(r'^import RJJk\.PWwWSp\.ZUJf\.wugQ_2;', 'import kotlin.jvm.internal.Intrinsics;',
                      text, flags=re.M)
        text = re.sub(r'(?<![.\w])wugQ_2\.(%s)\(' % alt,
                      lambda m: 'Intrinsics.%s(' % INTRINSICS[m.group(1)], text)
    return text


def arouter(text):
    """AppCompatDelegateImpl.cJBB_2.vVHDLmGq/RJJk/build(path) -> ARouter.getInstance().build(path):
    each takes a route path string and gives a Postcard (.withX(...).navigation(ctx))."""
    if 'AppCompatDelegateImpl.cJBB_2' not in text:
        return text
    text = re.sub(r'\bAppCompatDelegateImpl\.cJBB_2(\s*)\.(?:vVHDLmGq|RJJk|build)\(',
                  r'ARouter.getInstance()\1.build(', text)
    # ZetF(TextView, CharSequence) in a binding's executeBindings: the data binding text setter
    text = re.sub(r'\bAppCompatDelegateImpl\.cJBB_2\.ZetF\(',
                  'androidx.databinding.adapters.TextViewBindingAdapter.setText(', text)
    if 'ARouter.getInstance()' in text:
        imp = r'^import androidx\.appcompat\.app\.AppCompatDelegateImpl(;?)$'
        assert len(re.findall(r'\bAppCompatDelegateImpl\b', text)) == 1, 'still used beside ARouter'
        text = re.sub(imp, r'import com.alibaba.android.arouter.launcher.ARouter\1', text, flags=re.M)
    return text


VMAF = 'androidx.hilt.lifecycle.ViewModelAssistedFactory'


def assisted_factory(text):
    """XfLGMw.vVHDLmGq.BaqcOf.ZUJf, implemented by the *ViewModelFactory classes with
    `ViewModel BaqcOf(SavedStateHandle)`: androidx.hilt's ViewModelAssistedFactory.create."""
    if 'XfLGMw.vVHDLmGq.BaqcOf.ZUJf' not in text:
        return text
    imported = re.search(r'^import XfLGMw\.vVHDLmGq\.BaqcOf\.ZUJf;', text, re.M)
    text = text.replace('XfLGMw.vVHDLmGq.BaqcOf.ZUJf', VMAF)
    if imported:
        text = re.sub(r'\bimplements ZUJf\b', 'implements ViewModelAssistedFactory', text)
    text = re.sub(r'\bViewModel BaqcOf\((\s*(?:androidx\.lifecycle\.)?SavedStateHandle\b)', r'ViewModel create(\1', text)
    return text


def rename_class(text, obf, real, calls=False):
    """Points the obfuscated class `obf` (full name) at `real`: full-name uses everywhere; where
    the file imports it, the import line and the simple name (as a type; with calls=True also
    Kotlin constructor calls `Name(...)`)."""
    o_simple, r_simple = obf.rsplit('.', 1)[1], real.rsplit('.', 1)[1]
    text = re.sub(r'(?<![\w.])%s\b(?!\.[A-Z]\w*\.)' % re.escape(obf), real, text)
    imp = re.compile(r'^import %s(;?)$' % re.escape(real), re.M)
    if not imp.search(text):
        return text
    lines = text.split('\n')
    for i, line in enumerate(lines):
        if line.startswith(('import ', 'package ')):
            continue
        tail = r'(?!\s*\()' if not calls else ''
        lines[i] = re.sub(r'(?<![\w.$])%s\b%s' % (o_simple, tail), r_simple, line)
    text = '\n'.join(lines)
    # the name given by the import may be called as a constructor only after `new `
    if not calls:
        text = re.sub(r'\bnew %s\(' % o_simple, 'new %s(' % r_simple, text)
    return text


def fix_import(text, obf, real):
    return re.sub(r'^import %s(;?)$' % re.escape(obf), r'import %s\1' % real, text, flags=re.M)


def cls(obf, real, calls=False, members=None, only=None):
    """Rule for one class; members: {regex: replacement} applied (in files that name the class)
    to its obfuscated members."""
    def rule(text):
        simple = obf.rsplit('.', 1)[1]
        if obf not in text and not (members and real in text):
            return text
        if only and not re.search(only, text):
            return text
        text = fix_import(text, obf, real)
        text = rename_class(text, obf, real, calls)
        for pat, rep in (members or {}).items():
            text = re.sub(pat, rep, text)
        return text
    return rule


# androidx.databinding: the component passed to each binding's constructor, the mapper that
# DataBinderMapperImpl extends, and DataBindingUtil.setContentView(activity, layout)
DATABINDING = [
    cls('XfLGMw.kzQ.HtRB', 'androidx.databinding.DataBindingComponent'),
    cls('XfLGMw.kzQ.PZTZmms_2', 'androidx.databinding.DataBinderMapper'),
    cls('XfLGMw.kzQ.cJBB_2', 'androidx.databinding.DataBindingUtil',
        members={r'\bDataBindingUtil\.cJBB\(': 'DataBindingUtil.setContentView('}),
    # implemented by plain view holders with getRoot()
    cls('XfLGMw.KLJfzwp.BaqcOf', 'androidx.viewbinding.ViewBinding'),
]

# androidx.fragment: the dialog base class (subclasses override onCreateDialog/onCreateView and
# call dismiss()); the two pager adapters, built with (fm, 1) = BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
# overriding TdGeX(position) = getItem, zKp() = getCount, PZTZmms(obj) -> -2 = getItemPosition
# returning POSITION_NONE. zgY is taken as the state adapter (its users drop pages via
# POSITION_NONE), GXCWlbn_2 as the plain one.
PAGER = {r'\b(fun|Fragment) TdGeX\(': r'\1 getItem(', r'\b(fun|int) zKp\(\)': r'\1 getCount()',
         r'\bfun PZTZmms\(obj: Any\)': 'fun getItemPosition(obj: Any)'}
FRAGMENT = [
    cls('XfLGMw.RJJk.BaqcOf.gzviN_2', 'androidx.fragment.app.DialogFragment', calls=True),
    cls('XfLGMw.RJJk.BaqcOf.GXCWlbn_2', 'androidx.fragment.app.FragmentPagerAdapter', calls=True, members=PAGER),
    cls('XfLGMw.RJJk.BaqcOf.zgY', 'androidx.fragment.app.FragmentStatePagerAdapter', calls=True, members=PAGER),
    # recyclerview: RJJk_2(callback).cJBB(recyclerView) = ItemTouchHelper.attachToRecyclerView;
    # wugQ_2() set as a RecyclerView's item animator = DefaultItemAnimator
    cls('XfLGMw.GXCWlbn.BaqcOf.RJJk_2', 'androidx.recyclerview.widget.ItemTouchHelper', calls=True,
        members={r'\bitemTouchHelper\.cJBB\(': 'itemTouchHelper.attachToRecyclerView('}),
    cls('XfLGMw.GXCWlbn.BaqcOf.wugQ_2', 'androidx.recyclerview.widget.DefaultItemAnimator', calls=True),
    # start options handed to startActivity(intent, options.ZUJf()): ActivityOptionsCompat.toBundle
    cls('XfLGMw.PWwWSp.BaqcOf.BaqcOf', 'androidx.core.app.ActivityOptionsCompat',
        members={r'\boptionsProvider\?\.ZUJf\(\)': 'optionsProvider?.toBundle()'}),
]

# kotlin: RJJk = kotlin, RJJk.PWwWSp = kotlin.jvm. BaqcOf.BaqcOf with invoke() = Function0,
# kzQ_2 with invoke(x) = Function1, PZTZmms_2 as Function0's result = Unit.
# cJBB_2 = CollectionsKt: OyROPPP(a, b, ...) iterated = listOf(vararg); PZTZmms(array), also with
# a single element (so not the one-element listOf) and indexed = arrayListOf.
KOTLIN = [
    cls('RJJk.PWwWSp.BaqcOf.BaqcOf', 'kotlin.jvm.functions.Function0'),
    cls('RJJk.PWwWSp.BaqcOf.kzQ_2', 'kotlin.jvm.functions.Function1'),
    cls('RJJk.PZTZmms_2', 'kotlin.Unit'),
]


def collections(text):
    text = re.sub(r'\bRJJk\.HtRB\.cJBB_2\.OyROPPP\(', 'kotlin.collections.CollectionsKt.listOf(', text)
    text = re.sub(r'\bRJJk\.HtRB\.cJBB_2\.PZTZmms\(', 'kotlin.collections.CollectionsKt.arrayListOf(', text)
    if re.search(r'^import RJJk\.HtRB\.cJBB_2;$', text, re.M):   # Java
        text = fix_import(text, 'RJJk.HtRB.cJBB_2', 'kotlin.collections.CollectionsKt')
        text = re.sub(r'(?<![\w.])cJBB_2\.OyROPPP\(', 'CollectionsKt.listOf(', text)
        text = re.sub(r'(?<![\w.])cJBB_2\.PZTZmms\(', 'CollectionsKt.arrayListOf(', text)
    elif re.search(r'^import RJJk\.HtRB\.cJBB_2$', text, re.M):  # Kotlin: top-level functions
        text = re.sub(r'(?<![\w.])cJBB_2\.PZTZmms\(', 'arrayListOf(', text)
    return text


# kotlinx.coroutines: skrR.zKp / skrR.BaqcOf_4 are dispatchers (zKp runs network calls and file
# work = IO; BaqcOf_4, the other background one = Default); ALfq holds what launch returns = Job;
# cZEIiOf.HtRB as a launch scope = GlobalScope.INSTANCE.
COROUTINES = [
    cls('vVHDLmGq.BaqcOf.skrR', 'kotlinx.coroutines.Dispatchers',
        members={r'\bDispatchers\.zKp\b': 'Dispatchers.IO', r'\bDispatchers\.BaqcOf_4\b': 'Dispatchers.Default',
                 # a bare skrR as a scope's context: which dispatcher is lost, so it stays
                 r'CoroutineScope\(Dispatchers\)': 'CoroutineScope(skrR)'}),
    cls('vVHDLmGq.BaqcOf.ALfq', 'kotlinx.coroutines.Job'),
    cls('vVHDLmGq.BaqcOf.cZEIiOf', 'kotlinx.coroutines.GlobalScope',
        members={r'\bGlobalScope\.HtRB\b': 'GlobalScope.INSTANCE'}),
]

LAUNCH = 'RJJk.TdGeX.nJLc.BaqcOf.RJJk.TdGeX.XphQqQS.BaqcOf.iBv('


def launch(text):
    """iBv(scope, null, null, block, 3, null) is launch$default with context and start defaulted
    (mask 3); javac can't call the synthetic $default, so it becomes BuildersKt.launch with the
    two defaults written out."""
    out, pos = [], 0
    while True:
        i = text.find(LAUNCH, pos)
        if i < 0:
            break
        j = i + len(LAUNCH)
        depth, k, commas = 1, j, []
        while depth:
            c = text[k]
            if c in '([{':
                depth += 1
            elif c in ')]}':
                depth -= 1
            elif c == ',' and depth == 1:
                commas.append(k)
            elif c == '"':
                k = text.index('"', k + 1)
            k += 1
        end = k - 1
        args = [text[a + 1:b] for a, b in zip([j - 1] + commas, commas + [end])]
        assert len(args) == 6 and [a.strip() for a in (args[1], args[2], args[4], args[5])] == ['null', 'null', '3', 'null'], args
        out.append(text[pos:i])
        out.append('kotlinx.coroutines.BuildersKt.launch(' + args[0] + ','
                   + args[1].replace('null', 'kotlin.coroutines.EmptyCoroutineContext.INSTANCE') + ','
                   + args[2].replace('null', 'kotlinx.coroutines.CoroutineStart.DEFAULT') + ','
                   + args[3] + ')')
        pos = end + 1
    out.append(text[pos:])
    return ''.join(out)


RULES = [intrinsics, arouter, assisted_factory] + DATABINDING + FRAGMENT + KOTLIN + [collections] \
    + COROUTINES + [launch]


# RxJava 2 (TdGeX.ZUJf = io.reactivex). HtRB: what Retrofit services return and what is chained
# (.IMVQ(io) "created on the i/o thread" = subscribeOn, .HWjfpUH(io) = unsubscribeOn,
# .gzviN(main) = observeOn, .PWwWSp(function) = map, .BaqcOf(observer) = subscribe) = Observable;
# VjjViH_2 with onSubscribe/onNext/onError/onComplete = Observer; IMVQ.ZUJf with dispose() =
# Disposable; vVHDLmGq.BaqcOf, extended with onNext/onError/onComplete only = DisposableObserver;
# XfLGMw_2 with subscribe(emitter) = ObservableOnSubscribe, cJBB_2 (the emitter) = ObservableEmitter;
# arW.PZTZmms_2 with apply = Function, arW.HtRB with test = Predicate; wugQ_2 (what take(n) is
# stored in and subscribed to) = ObservableSource; yuI.BaqcOf = Schedulers (ZUJf = io(),
# BaqcOf_4, the scheduler of a 1000 ms delay = computation()); TdGeX.BaqcOf.BaqcOf.BaqcOf() =
# AndroidSchedulers.mainThread(); HWjfpUH.HtRB.ZUJf.gzviN_2(t), an observable of one value =
# Observable.just(t).
RX = [
    cls('TdGeX.ZUJf.HtRB', 'io.reactivex.Observable'),
    cls('TdGeX.ZUJf.VjjViH_2', 'io.reactivex.Observer'),
    cls('TdGeX.ZUJf.IMVQ.ZUJf', 'io.reactivex.disposables.Disposable'),
    cls('TdGeX.ZUJf.vVHDLmGq.BaqcOf', 'io.reactivex.observers.DisposableObserver', calls=True),
    cls('TdGeX.ZUJf.XfLGMw_2', 'io.reactivex.ObservableOnSubscribe'),
    cls('TdGeX.ZUJf.cJBB_2', 'io.reactivex.ObservableEmitter'),
    cls('TdGeX.ZUJf.arW.PZTZmms_2', 'io.reactivex.functions.Function'),
    cls('TdGeX.ZUJf.arW.HtRB', 'io.reactivex.functions.Predicate'),
    cls('TdGeX.ZUJf.wugQ_2', 'io.reactivex.ObservableSource'),
    cls('TdGeX.ZUJf.yuI.BaqcOf', 'io.reactivex.schedulers.Schedulers',
        members={r'\bSchedulers\.ZUJf\b': 'Schedulers.io()', r'\bSchedulers\.BaqcOf_4\b': 'Schedulers.computation()'}),
    cls('TdGeX.ZUJf.TdGeX.BaqcOf.BaqcOf', 'io.reactivex.android.schedulers.AndroidSchedulers',
        members={r'\bAndroidSchedulers\.BaqcOf\(\)': 'AndroidSchedulers.mainThread()'}),
]
RX_CHAIN = {
    r'\.IMVQ\((?=\s*(io\.reactivex\.schedulers\.)?Schedulers\.)': '.subscribeOn(',
    r'\.HWjfpUH\((?=\s*(io\.reactivex\.schedulers\.)?Schedulers\.)': '.unsubscribeOn(',
    r'\.gzviN\((?=\s*(io\.reactivex\.(android\.)?schedulers\.)?(Android)?Schedulers\.)': '.observeOn(',
    r'\.PWwWSp\((?=new (io\.reactivex\.functions\.)?Function\b)': '.map(',
    r'(\)\s*)\.BaqcOf\((?=new |object *: )': r'\1.subscribe(',
    r'\bcompletions\.PZTZmms\((?=1000L, unit, )': 'completions.delay(',   # delay(time, unit, scheduler, delayError)
    r'(new ObservableRepeatWhen<>\(orderState, repeatHandler\))\.arW\(5L\)': r'\1.take(5L)',
    r'\bpolling\.BaqcOf\(': 'polling.subscribe(',
    r'\bnew TdGeX\.ZUJf\.HWjfpUH\.HtRB\.ZUJf\.gzviN_2<>\(': 'io.reactivex.Observable.just(',
}


def rx(text):
    if not re.search(r'(?<![\w.])TdGeX\.ZUJf\.', text):
        return text
    for rule in RX:
        text = rule(text)
    for pat, rep in RX_CHAIN.items():
        text = re.sub(pat, rep, text)
    return text


RULES.append(rx)


# Retrofit (eoAXT = retrofit2), outside network/ folders. From the
# service interfaces: @cJBB_2 with @Url or with a path and no body = GET, @arW_2(path) with a
# @BaqcOf RequestBody = POST and Body, @gzviN_2("Content-Type: ...") = Headers, @vHSwqX String url
# = Url, @VjjViH_2 Map beside a raw body ("parameters travel as a separate map") = QueryMap,
# @HtRB on a POST whose parameters are @zKp("name") = FormUrlEncoded and Field.
# GXCWlbn_2 built by GXCWlbn_2.ZUJf (zKp(client), BaqcOf(url), converter and call-adapter lists,
# ZUJf() = build) and asked ZUJf(service) = Retrofit / Retrofit.Builder / create;
# cQmgXK.BaqcOf.BaqcOf.BaqcOf() given to addConverterFactory = GsonConverterFactory.create();
# Vrq.BaqcOf.cJBB_2.ZUJf(), the other list, for services returning Observable =
# RxJava2CallAdapterFactory.create().
RETROFIT = [
    cls('eoAXT.kNuHvs.cJBB_2', 'retrofit2.http.GET', calls=True),
    cls('eoAXT.kNuHvs.arW_2', 'retrofit2.http.POST', calls=True),
    cls('eoAXT.kNuHvs.gzviN_2', 'retrofit2.http.Headers', calls=True),
    cls('eoAXT.kNuHvs.BaqcOf', 'retrofit2.http.Body', calls=True),
    cls('eoAXT.kNuHvs.vHSwqX', 'retrofit2.http.Url', calls=True),
    cls('eoAXT.kNuHvs.VjjViH_2', 'retrofit2.http.QueryMap', calls=True),
    cls('eoAXT.kNuHvs.HtRB', 'retrofit2.http.FormUrlEncoded', calls=True),
    cls('eoAXT.kNuHvs.zKp', 'retrofit2.http.Field', calls=True),
    cls('eoAXT.GXCWlbn_2', 'retrofit2.Retrofit', members={
        r'\bRetrofit\.ZUJf\b': 'Retrofit.Builder', r'\bbuilder\.zKp\(client\)': 'builder.client(client)',
        r'\bbuilder\.BaqcOf\(url\)': 'builder.baseUrl(url)',
        r'\bbuilder\.PZTZmms\.add\(': 'builder.addConverterFactory(',
        r'\bbuilder\.HtRB\.add\(': 'builder.addCallAdapterFactory(',
        r'\bretrofit = builder\.ZUJf\(\)': 'retrofit = builder.build()',
        r'\bretrofit\.ZUJf\(service\)': 'retrofit.create(service)'}),
    cls('eoAXT.cQmgXK.BaqcOf.BaqcOf', 'retrofit2.converter.gson.GsonConverterFactory',
        members={r'\bGsonConverterFactory\.BaqcOf\(\)': 'GsonConverterFactory.create()'}),
    cls('eoAXT.Vrq.BaqcOf.cJBB_2', 'retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory',
        members={r'\bRxJava2CallAdapterFactory\.ZUJf\(\)': 'RxJava2CallAdapterFactory.create()'}),
]


def retrofit(text):
    if '/network/' in PATH or not re.search(r'(?<![\w.])eoAXT\.', text):
        return text
    for rule in RETROFIT:
        text = rule(text)
    return text


RULES.append(retrofit)

# Glide 4 (VjjViH.XfLGMw.BaqcOf = com.bumptech.glide), only what the calls show: ZUJf.HtRB(context)
# / ZUJf.cJBB(view) starting every request = Glide.with; the model handed to what with() returns
# (IMVQ(resId), arW(path), skrR(url)) = load; loVa(imageView) ending every chain = into;
# HWjfpUH.wugQ_2 = RequestOptions, its CFecTKH(transformation) = bitmapTransform, given
# kzQ.yuI.zKp.eoAXT_2(10) = RoundedCorners(10); requests' BaqcOf(options) = apply;
# kzQ.yuI.XfLGMw.zKp::class for .gif files = GifDrawable.
# Left as they are (which member can't be told): DiskCacheStrategy constants PWwWSp_2.*, the
# transformations gzviN_2/HWjfpUH_2, the zero-argument option calls and the as-type calls.
GLIDE = [
    cls('VjjViH.XfLGMw.BaqcOf.ZUJf', 'com.bumptech.glide.Glide',
        members={r'\bGlide\.(HtRB|cJBB)\(': 'Glide.with('}),
    cls('VjjViH.XfLGMw.BaqcOf.HWjfpUH.wugQ_2', 'com.bumptech.glide.request.RequestOptions', calls=True,
        members={r'\bRequestOptions\.CFecTKH\(': 'RequestOptions.bitmapTransform(',
                 # the one static taking a DiskCacheStrategy
                 r'\bRequestOptions\.Hnu\(': 'RequestOptions.diskCacheStrategyOf('}),
    # the class is what diskCacheStrategyOf takes; which constant each field is can't be told
    cls('VjjViH.XfLGMw.BaqcOf.kzQ.vVHDLmGq.PWwWSp_2', 'com.bumptech.glide.load.engine.DiskCacheStrategy'),
    cls('VjjViH.XfLGMw.BaqcOf.kzQ.yuI.zKp.eoAXT_2', 'com.bumptech.glide.load.resource.bitmap.RoundedCorners'),
    cls('VjjViH.XfLGMw.BaqcOf.kzQ.yuI.XfLGMw.zKp', 'com.bumptech.glide.load.resource.gif.GifDrawable'),
]
GLIDE_CHAIN = {
    r'(Glide\.with\((?:[^()]|\([^()]*\))*\))\s*\.(?:IMVQ|arW|skrR)\(': r'\1.load(',
    r'\.loVa\(': '.into(',
    r'\.BaqcOf\((?=requestOptions\)|options\)|\s*(com\.bumptech\.glide\.request\.)?RequestOptions\b)': '.apply(',
    # the one RequestOptions member taking a DiskCacheStrategy
    r'\.wugQ\((?=(com\.bumptech\.glide\.load\.engine\.)?DiskCacheStrategy\.)': '.diskCacheStrategy(',
}


def glide(text):
    if not re.search(r'(?<![\w.])VjjViH\.XfLGMw\.BaqcOf\.|^import VjjViH\.XfLGMw\.BaqcOf\.|\bcom\.bumptech\.glide\.', text, re.M):
        return text
    for rule in GLIDE:
        text = rule(text)
    for pat, rep in GLIDE_CHAIN.items():
        text = re.sub(pat, rep, text)
    return text


RULES.append(glide)

PATH = ''


# Smaller copies of the same classes under other roots:
# iBv.ZUJf, implemented with ViewModel BaqcOf(SavedStateHandle) = ViewModelAssistedFactory (create);
# vHbYn.cJBB.cJBB(x, "this$0") = Intrinsics.checkNotNullParameter;
# PWwWSp.ZUJf.yuI, the super type of a JZMediaSystem with a jzvd field = JiaoZi's JZMediaInterface;
# Jzvd.BaqcOf(), false when "back closes the page" = Jzvd.backPress().
OTHERS = [
    cls('iBv.ZUJf', VMAF, members={r'\bViewModel BaqcOf\(SavedStateHandle\b': 'ViewModel create(SavedStateHandle'},
        only=r'ViewModel BaqcOf\(SavedStateHandle|ViewModel create\(SavedStateHandle'),
    cls('vHbYn.cJBB', 'kotlin.jvm.internal.Intrinsics',
        members={r'(?<![\w.])Intrinsics\.cJBB\(': 'Intrinsics.checkNotNullParameter('}),
    cls('PWwWSp.ZUJf.yuI', 'cn.jzvd.JZMediaInterface'),
]


def jzvd(text):
    if not re.search(r'^import cn\.jzvd\.Jzvd;?$', text, re.M):
        return text
    return re.sub(r'(?<![\w.])Jzvd\.BaqcOf\(\)', 'Jzvd.backPress()', text)


RULES += OTHERS + [jzvd]


# NewbieGuide (VjjViH.cJBB.BaqcOf.BaqcOf = com.app.hubert.guide; HighLight.Shape and
# OnHighlightDrewListener.onHighlightDrew are already named so in the tree): zKp.BaqcOf with
# BaqcOf(Canvas, RectF) = listener.OnHighlightDrewListener.onHighlightDrew; zKp.ZUJf with
# BaqcOf(View, controller) binding the page's buttons = listener.OnLayoutInflatedListener
# .onLayoutInflated; BaqcOf.zKp, the controller a skip button calls BaqcOf() on = core.Controller
# .remove(). The builder, page and options classes (set through their R8-renamed fields in
# GuideShowRunnable) stay as they are.
GUIDE = [
    cls('VjjViH.cJBB.BaqcOf.BaqcOf.zKp.BaqcOf', 'com.app.hubert.guide.listener.OnHighlightDrewListener',
        members={r'\bvoid BaqcOf\(Canvas canvas, RectF rectF\)': 'void onHighlightDrew(Canvas canvas, RectF rectF)'}),
    cls('VjjViH.cJBB.BaqcOf.BaqcOf.zKp.ZUJf', 'com.app.hubert.guide.listener.OnLayoutInflatedListener',
        members={r'\bvoid BaqcOf\(View view, (?=com\.app\.hubert\.guide\.core\.Controller|VjjViH)': 'void onLayoutInflated(View view, '}),
    cls('VjjViH.cJBB.BaqcOf.BaqcOf.BaqcOf.zKp', 'com.app.hubert.guide.core.Controller',
        members={r'\bcallback\.BaqcOf\(\)': 'callback.remove()'}),
]
RULES += GUIDE


# Huawei HMS (VjjViH.yuI.zKp.BaqcOf = com.huawei.hmf.tasks): what asyncTranslate/downloadModel/
# getModels return = Task, its zKp(listener with onSuccess) = addOnSuccessListener, ZUJf(listener
# with onFailure(Exception)) = addOnFailureListener. VjjViH.yuI.BaqcOf.XfLGMw.BaqcOf.zKp(context)
# read for "client/api_key" = AGConnectServicesConfig.fromContext; the type it is cast to before
# getString (XfLGMw.ZUJf.PZTZmms_2) is taken as AGConnectServicesConfig too.
HMS = [
    cls('VjjViH.yuI.zKp.BaqcOf.cJBB_2', 'com.huawei.hmf.tasks.OnSuccessListener'),
    cls('VjjViH.yuI.zKp.BaqcOf.HtRB', 'com.huawei.hmf.tasks.OnFailureListener'),
    cls('VjjViH.yuI.zKp.BaqcOf.XfLGMw_2', 'com.huawei.hmf.tasks.Task'),
    cls('VjjViH.yuI.BaqcOf.XfLGMw.BaqcOf', 'com.huawei.agconnect.config.AGConnectServicesConfig',
        members={r'\bAGConnectServicesConfig\.zKp\(context\)': 'AGConnectServicesConfig.fromContext(context)'}),
    cls('VjjViH.yuI.BaqcOf.XfLGMw.ZUJf.PZTZmms_2', 'com.huawei.agconnect.config.AGConnectServicesConfig'),
]
HMS_CHAIN = {
    r'\.zKp\((?=object : OnSuccessListener\b)': '.addOnSuccessListener(',
    r'\.ZUJf\((?=object : OnFailureListener\b)': '.addOnFailureListener(',
}
# the same Task calls given the tree's OnSuccessListener/OnFailureListener classes
HMS_CALLBACKS = {
    r'\.zKp\((?=OfflineSuccessCallback\()': '.addOnSuccessListener(',
    r'\.ZUJf\((?=OfflineFailureCallback\()': '.addOnFailureListener(',
}


def hms(text):
    for pat, rep in HMS_CALLBACKS.items():
        text = re.sub(pat, rep, text)
    if not re.search(r'^import (VjjViH\.yuI\.|com\.huawei\.hmf\.tasks\.)', text, re.M):
        return text
    for rule in HMS:
        text = rule(text)
    for pat, rep in HMS_CHAIN.items():
        text = re.sub(pat, rep, text)
    return text


RULES.append(hms)


# Lottie (LottieAnimationView members; the views lavVipIcon/animStart/animationView): the same
# views elsewhere get loop(true) + playAnimation() or cancelAnimation(), so wugQ(true) = loop,
# VjjViH() = playAnimation, zKp() = cancelAnimation, XfLGMw() tested before cancelling =
# isAnimating, PWwWSp() in onPause = pauseAnimation.
LOTTIE = {'zKp()': 'cancelAnimation()', 'wugQ(': 'loop(', 'VjjViH()': 'playAnimation()',
          'PWwWSp()': 'pauseAnimation()', 'XfLGMw()': 'isAnimating()'}


def lottie(text):
    return re.sub(r'\b(lavVipIcon|animStart|animationView)\.(zKp\(\)|wugQ\(|VjjViH\(\)|PWwWSp\(\)|XfLGMw\(\))',
                  lambda m: m.group(1) + '.' + LOTTIE[m.group(2)], text)


RULES.append(lottie)


# kotlin.text, called from Java through the part class StringsKt__IndentKt with R8-renamed
# members; the public facade is kotlin.text.StringsKt. ALfq(s).toString() into "trimmed" =
# trim(CharSequence); the $default calls with their mask (bits count the parameters after the
# receiver) get the defaults written out: wBbND(s, "http", false, 2) = startsWith(s, p, false),
# Vrq(s, '\t', '\n', false, 4) = replace(char, char, false), cQmgXK(s, "\n\n", "\n", false, 4) =
# replace(String, String, false), HWjfpUH(s, ",", 0, false, 6) = indexOf(s, ",", 0, false).
# LXxL/aMwMOvvt(s, null, 1) (one defaulted parameter) can't be told and stay.
KTEXT = [
    (r'StringsKt__IndentKt\.ALfq\(', 'trim('),
    (r'StringsKt__IndentKt\.wBbND\(([^,()]+), ("[^"]*"), false, 2\)', r'startsWith(\1, \2, false)'),
    (r"StringsKt__IndentKt\.Vrq\(([^,()]+), ('[^']+'), ('[^']+'), false, 4\)", r'replace(\1, \2, \3, false)'),
    (r'StringsKt__IndentKt\.cQmgXK\(([^,()]+), ("[^"]*"), ("[^"]*"), false, 4\)', r'replace(\1, \2, \3, false)'),
    (r'StringsKt__IndentKt\.HWjfpUH\(([^,()]+), ("[^"]*"), 0, false, 6\)', r'indexOf(\1, \2, 0, false)'),
]


def ktext(text):
    if 'StringsKt__IndentKt.' not in text or not re.search(r'^import kotlin\.text\.StringsKt__IndentKt;$', text, re.M):
        return text
    for pat, rep in KTEXT:
        text = re.sub(pat, lambda m: 'kotlin.text.StringsKt.' + m.expand(rep), text)
    if 'StringsKt__IndentKt.' not in text.split('import kotlin.text.StringsKt__IndentKt;', 1)[1]:
        text = text.replace('import kotlin.text.StringsKt__IndentKt;', 'import kotlin.text.StringsKt;')
        text = text.replace('kotlin.text.StringsKt.', 'StringsKt.')
        text = text.replace('import StringsKt;', 'import kotlin.text.StringsKt;')
    return text


RULES.append(ktext)


# XfLGMw.cJBB.BaqcOf.BaqcOf given an OperationCanceledException through zKp(e): the
# concurrent-futures CallbackToFutureAdapter.Completer and its setException.
def completer(text):
    if 'XfLGMw.cJBB.BaqcOf.BaqcOf' not in text:
        return text
    text = text.replace('completer: XfLGMw.cJBB.BaqcOf.BaqcOf)',
                        'completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>)')
    return re.sub(r'\bcompleter\.zKp\(', 'completer.setException(', text)


RULES.append(completer)


# Hilt and javax.inject under their obfuscated names (gzviN.BaqcOf = dagger.hilt, its BaqcOf =
# android, ZUJf = internal). arW.BaqcOf.BaqcOf and UUMRvL.BaqcOf_2, the fields of every view-model
# factory that its create() reads through get() and that the component's SwitchingProviders
# implement = javax.inject.Provider. In the Hilt fragment bases: gzviN.BaqcOf.ZUJf.ZUJf<Object>,
# implemented with cukZI() that builds the component once and injects through it =
# GeneratedComponentManager.generatedComponent(); zKp.HtRB built with the fragment, whose cukZI()
# is the fragment's component and static ZUJf(wrapper) is compared with the attaching activity =
# FragmentComponentManager (the tree's ComponentHolder: generatedComponent(), findActivity);
# zKp.cJBB_2(context or inflater, fragment), the context the fragment hands out = the tree's
# HiltContextWrapper. In the components: ZUJf.BaqcOf beside FragmentComponent on the component
# classes = GeneratedComponent; BaqcOf.BaqcOf.BaqcOf beside it on the activity-retained base =
# ActivityRetainedComponent, and zKp.BaqcOf.BaqcOf_2 there, the entry point the activity builder
# comes from = ActivityComponentBuilderEntryPoint; ZUJf.ZUJf.ZUJf on the fragment component, the
# fragment's view-model factories entry = the tree's FragmentFactoryEntry; ZUJf.BaqcOf.ZUJf, the
# builder the singleton component's ZUJf() returns = ActivityRetainedComponentBuilder, handed out
# by retainedComponentBuilder() (as AppComponent.java has it). gzviN.ZUJf = dagger.internal:
# PZTZmms_2, the fresh object each lazily built singleton field holds until first built =
# MemoizedSentinel.
HILT = {
    'arW.BaqcOf.BaqcOf': 'javax.inject.Provider',
    'UUMRvL.BaqcOf_2': 'javax.inject.Provider',
    'gzviN.BaqcOf.ZUJf.ZUJf': 'dagger.hilt.internal.GeneratedComponentManager',
    'gzviN.BaqcOf.BaqcOf.ZUJf.zKp.HtRB': 'app.di.internal.context.ComponentHolder',
    'gzviN.BaqcOf.BaqcOf.ZUJf.zKp.cJBB_2': 'app.di.internal.context.HiltContextWrapper',
    'gzviN.BaqcOf.ZUJf.BaqcOf': 'dagger.hilt.internal.GeneratedComponent',
    'gzviN.BaqcOf.BaqcOf.BaqcOf.BaqcOf': 'dagger.hilt.android.components.ActivityRetainedComponent',
    'gzviN.BaqcOf.BaqcOf.ZUJf.ZUJf.ZUJf': 'di.core.android.internal.lifecycle.FragmentFactoryEntry',
    'gzviN.BaqcOf.BaqcOf.ZUJf.zKp.BaqcOf.BaqcOf_2':
        'dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint',
    'gzviN.BaqcOf.BaqcOf.ZUJf.BaqcOf.ZUJf': 'dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder',
    'gzviN.ZUJf.PZTZmms_2': 'dagger.internal.MemoizedSentinel',
}
HILT_MEMBERS = {
    r'\b(ComponentHolder)\.ZUJf\b': r'\1.findActivity',   # also where comments name it
    r'\b(ActivityRetainedComponentBuilder) ZUJf\(\)': r'\1 retainedComponentBuilder()',
}


def hilt(text):
    named = [o for o in HILT if re.search(r'(?<![\w.])%s\b' % re.escape(o), text)]
    for obf in named:
        text = fix_import(text, obf, HILT[obf])
        text = rename_class(text, obf, HILT[obf])
    if not named:
        return text
    for pat, rep in HILT_MEMBERS.items():
        text = re.sub(pat, rep, text)
    # cukZI() of a GeneratedComponentManager the class implements, and of its ComponentHolder fields
    if re.search(r'\bimplements [^{]*\bGeneratedComponentManager<', text) and re.search(r'\bObject cukZI\(\)', text):
        assert not re.search(r'\bObject generatedComponent\(\)', text), 'both cukZI and generatedComponent'
        text = re.sub(r'(?<![\w.])cukZI\(\)', 'generatedComponent()', text)
    for field in re.findall(r'\bComponentHolder (\w+);', text):
        text = re.sub(r'\b%s\.cukZI\(\)' % field, '%s.generatedComponent()' % field, text)
    return text


def map_builder(text):
    """gzviN.ZUJf.zKp(73), filled through its map BaqcOf.put(key, provider) and read back as
    size() != 0 ? unmodifiableMap(map) : emptyMap() = dagger.internal.MapBuilder: newMapBuilder(n),
    put, build()."""
    if not re.search(r'(?<![\w.])gzviN\.ZUJf\.zKp\b', text):
        return text
    text = re.sub(r'\bnew gzviN\.ZUJf\.zKp<>\((\w+)\)', r'dagger.internal.MapBuilder.newMapBuilder(\1)', text)
    text = re.sub(r'(?<![\w.])gzviN\.ZUJf\.zKp\b', 'dagger.internal.MapBuilder', text)
    for v in re.findall(r'\bdagger\.internal\.MapBuilder (\w+) =', text):
        text = re.sub(r'\b%s\.BaqcOf\.put\(' % v, '%s.put(' % v, text)
        text = re.sub(r'\b{0}\.BaqcOf\.size\(\) != 0 \? Collections\.unmodifiableMap\({0}\.BaqcOf\) '
                      r': Collections\.emptyMap\(\)'.format(v), '%s.build()' % v, text)
    return text


RULES += [hilt, map_builder]


# Retrofit annotations in com/hd/trans/network/apiService (the RETROFIT rules skip
# network/ folders): nJLc_2("appId") filling the path's {appId} placeholders = Path; yuI("taskId")
# on a GET whose path has none = Query; LKutR_2 on a Map (a GET's one parameter map, and beside
# the octet-stream body of api/v4/uploadfile, whose parameters the app's own OcrApi sends as
# @Query) = QueryMap, as VjjViH_2 above; eoAXT_2, bare, on the @GET @Url download returning
# ResponseBody = Streaming; PZTZmms_2<String>, the one service return type that is not an
# Observable = Call.
RETROFIT_S8 = [
    cls('eoAXT.kNuHvs.nJLc_2', 'retrofit2.http.Path', calls=True),
    cls('eoAXT.kNuHvs.yuI', 'retrofit2.http.Query', calls=True),
    cls('eoAXT.kNuHvs.LKutR_2', 'retrofit2.http.QueryMap', calls=True),
    cls('eoAXT.kNuHvs.eoAXT_2', 'retrofit2.http.Streaming', calls=True),
    cls('eoAXT.PZTZmms_2', 'retrofit2.Call', calls=True),
]


def retrofit_s8(text):
    if not re.search(r'^import eoAXT\.', text, re.M):
        return text
    for rule in RETROFIT_S8:
        text = rule(text)
    return text


RULES.append(retrofit_s8)

# Glide, as CreateQRCodeFragment already reads the same chain (asBitmap().load(bitmap)
# .apply(diskCacheStrategyOf(DiskCacheStrategy.NONE))): DiskCacheStrategy.ZUJf = NONE; yuI(true)
# right after diskCacheStrategy(NONE) = skipMemoryCache(true); gzviN() between with() and
# skrR(bitmap) = asBitmap(), then skrR = load.
GLIDE_S8 = {
    r'\b(DiskCacheStrategy)\.ZUJf\b': r'\1.NONE',
    r'(\.diskCacheStrategy\((?:com\.bumptech\.glide\.load\.engine\.)?DiskCacheStrategy\.NONE\))\.yuI\(true\)':
        r'\1.skipMemoryCache(true)',
    r'(Glide\.with\([^()]*\)\s*)\.gzviN\(\)(\s*)\.skrR\(': r'\1.asBitmap()\2.load(',
}


def glide_s8(text):
    if not re.search(r'\bcom\.bumptech\.glide\.', text):
        return text
    for pat, rep in GLIDE_S8.items():
        text = re.sub(pat, rep, text)
    return text


RULES.append(glide_s8)


def dedupe_kotlin_imports(text):
    """kotlinc rejects an import written twice: a rewritten import that repeats one above it is
    left as an empty line (Java accepts the repeat, so Java files keep it)."""
    seen, lines = set(), text.split('\n')
    for i, line in enumerate(lines):
        if line.startswith('import '):
            if line.strip() in seen:
                lines[i] = ''
            seen.add(line.strip())
    return '\n'.join(lines)


def main():
    changed = []
    for d, _, files in os.walk(ROOT):
        for f in files:
            if not f.endswith(('.java', '.kt')):
                continue
            p = os.path.join(d, f)
            with open(p, encoding='utf-8') as fh:
                old = fh.read()
            new = old
            global PATH
            PATH = '/' + os.path.relpath(p, ROOT)
            for rule in RULES:
                new = rule(new)
            if new != old and p.endswith('.kt'):
                new = dedupe_kotlin_imports(new)
            if new != old:
                assert new.count('\n') == old.count('\n'), p
                with open(p, 'w', encoding='utf-8') as fh:
                    fh.write(new)
                changed.append(os.path.relpath(p, ROOT))
    print('\n'.join(sorted(changed)))


if __name__ == '__main__':
    main()