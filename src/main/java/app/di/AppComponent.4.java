/*
 * Builds a three-level dependency-injection graph. The outer component keeps public volatile
 * Provider fields, initially null, and Object slots that start as MemoizedSentinel. An
 * activity-level subcomponent is nested inside it, and a fragment-level subcomponent is nested
 * inside that. The fragment subcomponent's one method builds a map from view-model class-name
 * strings to providers. It creates each provider the first time it is needed, caches it in a field
 * and reuses it on later calls. Each provider is a ViewModelFactory that differs from the others
 * only by an integer from 0 to 72, given in the same order the keys are put. So each call returns
 * a fresh map, but for a given key the map holds the same provider object that earlier calls
 * returned.
 */
package app.di;

import com.hd.rectificationlib.api.ApiService;
import app.audio.core.data.db.AppDao;
import app.audio.core.data.db.AppDatabase;
import app.audio.core.data.db.LocalDao;
import app.main.core.data.local.TranslationDao;
import app.audio.core.data.repository.ActivityRepository;
import app.recognize.core.data.repository.CloudControlRepository;
import app.scanner.core.data.repository.IdPhotoRepository;
import app.recognize.core.data.repository.ObjectRecognitionRepository;
import app.data.repository.OcrRepository;
import app.main.core.data.local.RecordDao;
import app.scanner.core.data.repository.TranslateRepository;
import app.ui.listener2.CropViewModelFactory;

import android.content.Context;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.obrodex.audiototext.model.bean.RCLiveUser;
import java.util.Collections;
import java.util.Map;

/**
 * Dependency container that creates and caches its providers on first use.
 */
public final class AppComponent extends ComponentBase {

    /**
     * Provider fields for the app's data, network and repository types. None has an initializer,
     * so each stays null until something assigns it. Being volatile, a write on one thread is
     * visible to later reads on another. They are public, and nothing else in this file reads or
     * writes them.
     */
    public volatile javax.inject.Provider<TranslationDao> translationDaoProvider;
    public volatile javax.inject.Provider<RCLiveUser> liveUserProvider;
    public volatile javax.inject.Provider<IdPhotoRepository> idPhotoRepoFactory;
    /**
     * Typed to ApiService from the rectification library rather than a repository. Despite the
     * similar prefix, it is a separate member from the abApiCache slot and from the fragment's
     * abServiceCache.
     */
    public volatile javax.inject.Provider<ApiService> abServiceFactory;
    public volatile javax.inject.Provider<Gson> gsonProvider;
    public volatile javax.inject.Provider<OcrRepository> ocrRepositoryProvider;
    /**
     * cloudControlFactory is a Provider field of the outer component. The fragment's
     * cloudControlCache is a different member that holds a view-model provider, so assigning one
     * leaves the other unchanged.
     */
    public volatile javax.inject.Provider<CloudControlRepository> cloudControlFactory;
    public volatile javax.inject.Provider<TranslateRepository> translateRepositoryProvider;
    public volatile javax.inject.Provider<Context> contextFactory;
    public volatile javax.inject.Provider<ActivityRepository> activityProvider;
    public volatile javax.inject.Provider<AppDao> appDaoFactory;
    public volatile javax.inject.Provider<LocalDao> localDaoFactory;
    public volatile javax.inject.Provider<ObjectRecognitionRepository> objectRecognitionFactory;
    /**
     * appDataBaseProvider is separate from the appDataBase, appDataBaseCache and appDatabaseCache
     * slots below. Setting this provider fills none of those slots, and filling a slot sets no
     * provider.
     */
    public volatile javax.inject.Provider<AppDatabase> appDataBaseProvider;
    public volatile javax.inject.Provider<RecordDao> recordDaoProvider;
    // Lazily created singletons: each holds a sentinel until its instance is first built.
    public volatile Object appDataBase = new dagger.internal.MemoizedSentinel();
    /**
     * The slots are typed Object rather than their eventual types so each can first hold the
     * sentinel and later the built instance. Whether a slot has been built is told by comparing it
     * to the sentinel by identity, not by a null check. A reader has to cast the value after that
     * comparison.
     */
    public volatile Object ocrRecordDao = new dagger.internal.MemoizedSentinel();
    /**
     * appDataBaseCache, appDatabaseCache below and appDataBase above differ only by letter case or
     * suffix, yet they are three separate slots. Each has its own sentinel and is filled on its
     * own, so filling one never fills another.
     */
    public volatile Object appDataBaseCache = new dagger.internal.MemoizedSentinel();
    public volatile Object aiChatServerCache = new dagger.internal.MemoizedSentinel();
    public volatile Object talkHistoryDao = new dagger.internal.MemoizedSentinel();
    public volatile Object abApiCache = new dagger.internal.MemoizedSentinel();
    public volatile Object transDictDao = new dagger.internal.MemoizedSentinel();
    public volatile Object localServiceHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object chatRepositoryHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object localRepository = new dagger.internal.MemoizedSentinel();
    public volatile Object userRepository = new dagger.internal.MemoizedSentinel();
    public volatile Object retrofitHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object idPhotoCache = new dagger.internal.MemoizedSentinel();
    public volatile Object aiChatServer = new dagger.internal.MemoizedSentinel();
    public volatile Object preferencesHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object appDatabaseCache = new dagger.internal.MemoizedSentinel();
    public volatile Object fileStoreHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object aiChatRepository = new dagger.internal.MemoizedSentinel();
    public volatile Object appDatabaseHelper = new dagger.internal.MemoizedSentinel();
    public volatile Object okHttpHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object imageStoreHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object audioStoreHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object ocrFileServiceCache = new dagger.internal.MemoizedSentinel();
    /**
     * This localDaoCache is an Object slot on the outer component. The fragment's localDaoCache2
     * is an unrelated field that caches the provider for the ShareViewModel key.
     */
    public volatile Object localDaoCache = new dagger.internal.MemoizedSentinel();
    public volatile Object fileDaoCache = new dagger.internal.MemoizedSentinel();
    public volatile Object ocrEngineHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object officeConverterHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object syncServiceHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object clockCache = new dagger.internal.MemoizedSentinel();
    public volatile Object appDaoCache = new dagger.internal.MemoizedSentinel();
    public volatile Object sessionHolder = new dagger.internal.MemoizedSentinel();
    public volatile Object configHolder = new dagger.internal.MemoizedSentinel();

    /**
     * A non-static inner class, so each instance is bound to one AppComponent and reaches that
     * component's fields through the implicit outer reference. It declares no members of its own
     * here. To create it, an AppComponent instance must already exist.
     */
    public final class ActivitySubcomponent extends ComponentDelegate {

        /**
         * Nested one level further, so an instance holds an ActivitySubcomponent, which in turn
         * holds the AppComponent. Constructing it needs an existing ActivitySubcomponent.
         */
        public final class FragmentSubcomponent extends FragmentScopeBase {

            /**
             * Although its type argument is CropViewModelFactory, getViewModelFactories stores the
             * index-47 ViewModelFactory here through a raw-typed local. The compiler therefore
             * checks no type argument on that store. Reading this field yields the provider
             * registered under the RCCropFragment.CropViewModel key.
             */
            public volatile javax.inject.Provider<CropViewModelFactory> cropViewModelCache;

            // Maps each view model class name to its factory provider, creating every provider on first use.
            public final Map<String, javax.inject.Provider<androidx.hilt.lifecycle.ViewModelAssistedFactory<? extends ViewModel>>> getViewModelFactories() {
                // Sized for 73 entries, which equals the number of put calls below (indexes 0
                // through 72). Keep this figure in step when entries are added or removed.
                dagger.internal.MapBuilder mapBuilder = dagger.internal.MapBuilder.newMapBuilder(73);
                // Every entry repeats four steps. Copy the cached field into a local. If the local
                // is null, build a ViewModelFactory with the entry's index. Write that object back
                // to the field. Then put the local under its key. Reading into a local means the
                // field is read once per entry, and the value put is the one just checked. For
                // example, on the first call builderFactory is null, so a factory with index 0 is
                // built and stored. On the second call the field is non-null, and that same object
                // goes into the new map.
                javax.inject.Provider builderFactory = this.builderFactory;
                // An uncreated provider here is marked by null, unlike the sentinel-based Object
                // slots of the outer component. This method only fills fields and never clears
                // them.
                if (builderFactory == null) {
                    // The integer is the only constructor argument, so it alone tells one provider
                    // from another. Indexes run 0 to 72 in the order the keys are put, and each
                    // index appears exactly once. A new entry needs an unused index.
                    builderFactory = new ViewModelFactory<>(0);
                    // Writing back before the put is what makes later calls reuse this object.
                    // Without it, every call would build all 73 providers again, and maps from
                    // different calls would hold different provider objects for the same key.
                    this.builderFactory = builderFactory;
                }
                // Keys are fully qualified class-name strings. A lookup finds an entry only when
                // its string matches character for character, so a misspelt key silently leaves
                // that view model without a factory.
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.A4ViewModel", builderFactory);
                javax.inject.Provider aiChatViewModelCache = this.aiChatViewModelCache;
                if (aiChatViewModelCache == null) {
                    aiChatViewModelCache = new ViewModelFactory<>(1);
                    this.aiChatViewModelCache = aiChatViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.activity.AiChatViewModel", aiChatViewModelCache);
                javax.inject.Provider autoMeasureHeightViewModelCache = this.autoMeasureHeightViewModelCache;
                if (autoMeasureHeightViewModelCache == null) {
                    autoMeasureHeightViewModelCache = new ViewModelFactory<>(2);
                    this.autoMeasureHeightViewModelCache = autoMeasureHeightViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.area.AutoMeasureHeightViewModel", autoMeasureHeightViewModelCache);
                javax.inject.Provider autoMeasureViewModelCache = this.autoMeasureViewModelCache;
                if (autoMeasureViewModelCache == null) {
                    autoMeasureViewModelCache = new ViewModelFactory<>(3);
                    this.autoMeasureViewModelCache = autoMeasureViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.area.AutoMeasureViewModel", autoMeasureViewModelCache);
                javax.inject.Provider basePdfEditViewModelCache = this.basePdfEditViewModelCache;
                if (basePdfEditViewModelCache == null) {
                    basePdfEditViewModelCache = new ViewModelFactory<>(4);
                    this.basePdfEditViewModelCache = basePdfEditViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.BasePdfEditViewModel", basePdfEditViewModelCache);
                javax.inject.Provider baseSignViewModelCache = this.baseSignViewModelCache;
                if (baseSignViewModelCache == null) {
                    baseSignViewModelCache = new ViewModelFactory<>(5);
                    this.baseSignViewModelCache = baseSignViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.BaseSignViewModel", baseSignViewModelCache);
                javax.inject.Provider cashierViewModelCache = this.cashierViewModelCache;
                if (cashierViewModelCache == null) {
                    cashierViewModelCache = new ViewModelFactory<>(6);
                    this.cashierViewModelCache = cashierViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.cashier.CashierViewModel", cashierViewModelCache);
                javax.inject.Provider talkHistoryViewModelCache = this.talkHistoryViewModelCache;
                if (talkHistoryViewModelCache == null) {
                    talkHistoryViewModelCache = new ViewModelFactory<>(7);
                    this.talkHistoryViewModelCache = talkHistoryViewModelCache;
                }
                // A nested class's key joins the outer and inner names with a dot, as in
                // ConverHistoryActivity.TalkHistoryViewModel. For a nested class, Class.getName
                // joins them with '$' instead, so a key built for lookup must use the dotted form
                // shown here to match.
                mapBuilder.put("com.obrodex.audiototext.ui.activity.ConverHistoryActivity.TalkHistoryViewModel", talkHistoryViewModelCache);
                javax.inject.Provider createQrCodeViewModelCache = this.createQrCodeViewModelCache;
                if (createQrCodeViewModelCache == null) {
                    createQrCodeViewModelCache = new ViewModelFactory<>(8);
                    this.createQrCodeViewModelCache = createQrCodeViewModelCache;
                }
                // The same dotted nesting applies here: CreateQRCodeFragment.CreateQRCodeViewModel
                // under the qrcode package gets index 8. The whole string, including the outer
                // fragment name, is the key.
                mapBuilder.put("com.obrodex.audiototext.ui.activity.qrcode.CreateQRCodeFragment.CreateQRCodeViewModel", createQrCodeViewModelCache);
                javax.inject.Provider cropImageViewModelCache = this.cropImageViewModelCache;
                if (cropImageViewModelCache == null) {
                    cropImageViewModelCache = new ViewModelFactory<>(9);
                    this.cropImageViewModelCache = cropImageViewModelCache;
                }
                // CropImage (9), CropMore (10), CropOne (11), CropTicket (12) and CropTran (13)
                // all sit directly under ui.fragment. They are distinct from the
                // RCCropFragment.CropViewModel key at index 47, each with its own provider.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.CropImageViewModel", cropImageViewModelCache);
                javax.inject.Provider cropMoreViewModelCache = this.cropMoreViewModelCache;
                if (cropMoreViewModelCache == null) {
                    cropMoreViewModelCache = new ViewModelFactory<>(10);
                    this.cropMoreViewModelCache = cropMoreViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.CropMoreViewModel", cropMoreViewModelCache);
                javax.inject.Provider cropOneViewModelCache = this.cropOneViewModelCache;
                if (cropOneViewModelCache == null) {
                    cropOneViewModelCache = new ViewModelFactory<>(11);
                    this.cropOneViewModelCache = cropOneViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.CropOneViewModel", cropOneViewModelCache);
                javax.inject.Provider cropTicketViewModelCache = this.cropTicketViewModelCache;
                if (cropTicketViewModelCache == null) {
                    cropTicketViewModelCache = new ViewModelFactory<>(12);
                    this.cropTicketViewModelCache = cropTicketViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.CropTicketViewModel", cropTicketViewModelCache);
                javax.inject.Provider cropTranViewModelCache = this.cropTranViewModelCache;
                if (cropTranViewModelCache == null) {
                    cropTranViewModelCache = new ViewModelFactory<>(13);
                    this.cropTranViewModelCache = cropTranViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.CropTranViewModel", cropTranViewModelCache);
                javax.inject.Provider enlargedPhotoPreviewViewModelCache = this.enlargedPhotoPreviewViewModelCache;
                if (enlargedPhotoPreviewViewModelCache == null) {
                    enlargedPhotoPreviewViewModelCache = new ViewModelFactory<>(14);
                    this.enlargedPhotoPreviewViewModelCache = enlargedPhotoPreviewViewModelCache;
                }
                // EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel (index 14) and
                // EnlargedPhotoSetScaleFragment.EnlargedViewModel (index 15) share the picture
                // package but differ in both outer and inner names. They are two keys with two
                // providers.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoPreviewFragment.EnlargedPhotoPreviewViewModel", enlargedPhotoPreviewViewModelCache);
                javax.inject.Provider enlargedViewModelCache = this.enlargedViewModelCache;
                if (enlargedViewModelCache == null) {
                    enlargedViewModelCache = new ViewModelFactory<>(15);
                    this.enlargedViewModelCache = enlargedViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.picture.EnlargedPhotoSetScaleFragment.EnlargedViewModel", enlargedViewModelCache);
                javax.inject.Provider home2ViewModelCache = this.home2ViewModelCache;
                if (home2ViewModelCache == null) {
                    home2ViewModelCache = new ViewModelFactory<>(16);
                    this.home2ViewModelCache = home2ViewModelCache;
                }
                // Home2ViewModel gets index 16 and HomeViewModel index 17. Both are under
                // ui.viewmodel, so only the "2" keeps the keys apart.
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.Home2ViewModel", home2ViewModelCache);
                javax.inject.Provider homeViewModelCache = this.homeViewModelCache;
                if (homeViewModelCache == null) {
                    homeViewModelCache = new ViewModelFactory<>(17);
                    this.homeViewModelCache = homeViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.HomeViewModel", homeViewModelCache);
                javax.inject.Provider idPhotoPreviewViewModelCache = this.idPhotoPreviewViewModelCache;
                if (idPhotoPreviewViewModelCache == null) {
                    idPhotoPreviewViewModelCache = new ViewModelFactory<>(18);
                    this.idPhotoPreviewViewModelCache = idPhotoPreviewViewModelCache;
                }
                // Registered under the identification package with the outer fragment name. Index
                // 18 is its own cached provider, separate from the identification entries at 25,
                // 58 and 61.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.identification.IdPhotoPreviewFragment.IdPhotoPreviewViewModel", idPhotoPreviewViewModelCache);
                javax.inject.Provider imageConvertViewModelCache = this.imageConvertViewModelCache;
                if (imageConvertViewModelCache == null) {
                    imageConvertViewModelCache = new ViewModelFactory<>(19);
                    this.imageConvertViewModelCache = imageConvertViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.ImageConvertViewModel", imageConvertViewModelCache);
                javax.inject.Provider imageCountViewModelCache = this.imageCountViewModelCache;
                if (imageCountViewModelCache == null) {
                    imageCountViewModelCache = new ViewModelFactory<>(20);
                    this.imageCountViewModelCache = imageCountViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.scancount.ImageCountViewModel", imageCountViewModelCache);
                javax.inject.Provider imageViewModelCache = this.imageViewModelCache;
                if (imageViewModelCache == null) {
                    imageViewModelCache = new ViewModelFactory<>(21);
                    this.imageViewModelCache = imageViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.ImageViewModel", imageViewModelCache);
                javax.inject.Provider imgCropViewModelCache = this.imgCropViewModelCache;
                if (imgCropViewModelCache == null) {
                    imgCropViewModelCache = new ViewModelFactory<>(22);
                    this.imgCropViewModelCache = imgCropViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.ImgCropViewModel", imgCropViewModelCache);
                javax.inject.Provider loginViewModelCache = this.loginViewModelCache;
                if (loginViewModelCache == null) {
                    loginViewModelCache = new ViewModelFactory<>(23);
                    this.loginViewModelCache = loginViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.LoginViewModel", loginViewModelCache);
                javax.inject.Provider mainViewModelCache = this.mainViewModelCache;
                if (mainViewModelCache == null) {
                    mainViewModelCache = new ViewModelFactory<>(24);
                    this.mainViewModelCache = mainViewModelCache;
                }
                // MainViewModel is keyed under ui.activity, not ui.viewmodel. A lookup using the
                // ui.viewmodel package would find no entry.
                mapBuilder.put("com.obrodex.audiototext.ui.activity.MainViewModel", mainViewModelCache);
                javax.inject.Provider makeIdPhotoViewModelCache = this.makeIdPhotoViewModelCache;
                if (makeIdPhotoViewModelCache == null) {
                    makeIdPhotoViewModelCache = new ViewModelFactory<>(25);
                    this.makeIdPhotoViewModelCache = makeIdPhotoViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.identification.MakeIdPhotoFragment.MakeIdPhotoViewModel", makeIdPhotoViewModelCache);
                javax.inject.Provider homeMineViewModelCache = this.homeMineViewModelCache;
                if (homeMineViewModelCache == null) {
                    homeMineViewModelCache = new ViewModelFactory<>(26);
                    this.homeMineViewModelCache = homeMineViewModelCache;
                }
                // Two MineViewModel keys coexist: this one under ui.fragment.home with index 26,
                // and the next under ui.viewmodel with index 27. The differing package prefixes
                // keep the strings distinct, so each class name gets its own provider.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.home.MineViewModel", homeMineViewModelCache);
                javax.inject.Provider mineViewModelCache = this.mineViewModelCache;
                if (mineViewModelCache == null) {
                    mineViewModelCache = new ViewModelFactory<>(27);
                    this.mineViewModelCache = mineViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.MineViewModel", mineViewModelCache);
                javax.inject.Provider multiplePreviewViewModelCache = this.multiplePreviewViewModelCache;
                if (multiplePreviewViewModelCache == null) {
                    multiplePreviewViewModelCache = new ViewModelFactory<>(28);
                    this.multiplePreviewViewModelCache = multiplePreviewViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.MultiplePreviewViewModel", multiplePreviewViewModelCache);
                javax.inject.Provider numberOcrViewModelCache = this.numberOcrViewModelCache;
                if (numberOcrViewModelCache == null) {
                    numberOcrViewModelCache = new ViewModelFactory<>(29);
                    this.numberOcrViewModelCache = numberOcrViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.NumberOcrViewModel", numberOcrViewModelCache);
                javax.inject.Provider ocrResultViewModelCache = this.ocrResultViewModelCache;
                if (ocrResultViewModelCache == null) {
                    ocrResultViewModelCache = new ViewModelFactory<>(30);
                    this.ocrResultViewModelCache = ocrResultViewModelCache;
                }
                // The key spells OCRResultViewModel with an upper-case OCR prefix. Matching is
                // case-sensitive, so "OcrResultViewModel" would not find this index-30 entry.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.OCRResultViewModel", ocrResultViewModelCache);
                javax.inject.Provider officePreviewViewModelCache = this.officePreviewViewModelCache;
                if (officePreviewViewModelCache == null) {
                    officePreviewViewModelCache = new ViewModelFactory<>(31);
                    this.officePreviewViewModelCache = officePreviewViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.OfficePreviewViewModel", officePreviewViewModelCache);
                javax.inject.Provider pdfPreviewViewModelCache = this.pdfPreviewViewModelCache;
                if (pdfPreviewViewModelCache == null) {
                    pdfPreviewViewModelCache = new ViewModelFactory<>(32);
                    this.pdfPreviewViewModelCache = pdfPreviewViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.PDFPreviewViewModel", pdfPreviewViewModelCache);
                javax.inject.Provider pagesViewModelCache = this.pagesViewModelCache;
                if (pagesViewModelCache == null) {
                    pagesViewModelCache = new ViewModelFactory<>(33);
                    this.pagesViewModelCache = pagesViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.PagesViewModel", pagesViewModelCache);
                javax.inject.Provider pdf2HtmlPreviewViewModelCache = this.pdf2HtmlPreviewViewModelCache;
                if (pdf2HtmlPreviewViewModelCache == null) {
                    pdf2HtmlPreviewViewModelCache = new ViewModelFactory<>(34);
                    this.pdf2HtmlPreviewViewModelCache = pdf2HtmlPreviewViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.Pdf2HtmlPreviewViewModel", pdf2HtmlPreviewViewModelCache);
                javax.inject.Provider pdf2ImagePreviewViewModelCache = this.pdf2ImagePreviewViewModelCache;
                if (pdf2ImagePreviewViewModelCache == null) {
                    pdf2ImagePreviewViewModelCache = new ViewModelFactory<>(35);
                    this.pdf2ImagePreviewViewModelCache = pdf2ImagePreviewViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.Pdf2ImagePreviewViewModel", pdf2ImagePreviewViewModelCache);
                javax.inject.Provider pdfOcrViewModelCache = this.pdfOcrViewModelCache;
                if (pdfOcrViewModelCache == null) {
                    pdfOcrViewModelCache = new ViewModelFactory<>(36);
                    this.pdfOcrViewModelCache = pdfOcrViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.PdfOcrViewModel", pdfOcrViewModelCache);
                javax.inject.Provider pdfTransformResultDecryptionViewModelCache = this.pdfTransformResultDecryptionViewModelCache;
                if (pdfTransformResultDecryptionViewModelCache == null) {
                    pdfTransformResultDecryptionViewModelCache = new ViewModelFactory<>(37);
                    this.pdfTransformResultDecryptionViewModelCache = pdfTransformResultDecryptionViewModelCache;
                }
                // PdfTransformResultDecryptionViewModel (37) and PdfTransformResultViewModel (38)
                // share a long common prefix but are whole-string keys. Neither entry replaces the
                // other.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.PdfTransformResultDecryptionViewModel", pdfTransformResultDecryptionViewModelCache);
                javax.inject.Provider pdfTransformResultViewModelCache = this.pdfTransformResultViewModelCache;
                if (pdfTransformResultViewModelCache == null) {
                    pdfTransformResultViewModelCache = new ViewModelFactory<>(38);
                    this.pdfTransformResultViewModelCache = pdfTransformResultViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.PdfTransformResultViewModel", pdfTransformResultViewModelCache);
                javax.inject.Provider photoTranViewModelCache = this.photoTranViewModelCache;
                if (photoTranViewModelCache == null) {
                    photoTranViewModelCache = new ViewModelFactory<>(39);
                    this.photoTranViewModelCache = photoTranViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.PhotoTranViewModel", photoTranViewModelCache);
                javax.inject.Provider photoTransResultViewModelCache = this.photoTransResultViewModelCache;
                if (photoTransResultViewModelCache == null) {
                    photoTransResultViewModelCache = new ViewModelFactory<>(40);
                    this.photoTransResultViewModelCache = photoTransResultViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.PhotoTransResultViewModel", photoTransResultViewModelCache);
                javax.inject.Provider idPhotoRepoCache = this.idPhotoRepoCache;
                if (idPhotoRepoCache == null) {
                    idPhotoRepoCache = new ViewModelFactory<>(41);
                    this.idPhotoRepoCache = idPhotoRepoCache;
                }
                // The field named idPhotoRepoCache caches index 41, the provider for the
                // PictureProcessingResultPreviewViewModel key. Its name does not match what it
                // holds, so find entries by key and index rather than by field name.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.picture.PictureProcessingResultPreviewFragment.PictureProcessingResultPreviewViewModel", idPhotoRepoCache);
                javax.inject.Provider backgroundQuickTransformViewModelCache = this.backgroundQuickTransformViewModelCache;
                if (backgroundQuickTransformViewModelCache == null) {
                    backgroundQuickTransformViewModelCache = new ViewModelFactory<>(42);
                    this.backgroundQuickTransformViewModelCache = backgroundQuickTransformViewModelCache;
                }
                // Indexes 42, 43 and 44 all end in QuickTransformViewModel but sit under different
                // outer names: QuickTransformBackgroundThread, QuickTransformFileFragment and
                // QuickTransformFragment. Because the full strings differ, there are three
                // entries. Dropping the outer name from any two of them would make their keys
                // identical.
                mapBuilder.put("com.obrodex.audiototext.ui.service.QuickTransformBackgroundThread.QuickTransformViewModel", backgroundQuickTransformViewModelCache);
                javax.inject.Provider imageCache = this.imageCache;
                if (imageCache == null) {
                    imageCache = new ViewModelFactory<>(43);
                    this.imageCache = imageCache;
                }
                // imageCache holds the QuickTransformFileFragment provider (index 43), and
                // cameraCache, filled next, holds the QuickTransformFragment one (index 44).
                // Neither field name reflects its key.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.QuickTransformFileFragment.QuickTransformViewModel", imageCache);
                javax.inject.Provider cameraCache = this.cameraCache;
                if (cameraCache == null) {
                    cameraCache = new ViewModelFactory<>(44);
                    this.cameraCache = cameraCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.QuickTransformFragment.QuickTransformViewModel", cameraCache);
                javax.inject.Provider cloudControlCache = this.cloudControlCache;
                if (cloudControlCache == null) {
                    cloudControlCache = new ViewModelFactory<>(45);
                    this.cloudControlCache = cloudControlCache;
                }
                // cloudControlCache stores index 45 for the RCCheckTextFragment.CheckTextViewModel
                // key. It holds a view-model provider, not the outer component's
                // cloudControlFactory.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.RCCheckTextFragment.CheckTextViewModel", cloudControlCache);
                javax.inject.Provider createSignViewModelCache = this.createSignViewModelCache;
                if (createSignViewModelCache == null) {
                    createSignViewModelCache = new ViewModelFactory<>(46);
                    this.createSignViewModelCache = createSignViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.RCCreateSignFragment.CreateSignViewModel", createSignViewModelCache);
                javax.inject.Provider cropViewModelCache = this.cropViewModelCache;
                if (cropViewModelCache == null) {
                    cropViewModelCache = new ViewModelFactory<>(47);
                    this.cropViewModelCache = cropViewModelCache;
                }
                // Of the caches used here, this is the only one declared in this file, with a
                // CropViewModelFactory type argument. The value stored is the index-47
                // ViewModelFactory, and the same object goes into the map.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.RCCropFragment.CropViewModel", cropViewModelCache);
                javax.inject.Provider abServiceCache = this.abServiceCache;
                if (abServiceCache == null) {
                    abServiceCache = new ViewModelFactory<>(48);
                    this.abServiceCache = abServiceCache;
                }
                // abServiceCache stores index 48 for RCFolderRecordViewModel. It shares no value
                // with the outer abServiceFactory field or the abApiCache slot.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.RCFolderRecordViewModel", abServiceCache);
                javax.inject.Provider loginPresenterCache = this.loginPresenterCache;
                if (loginPresenterCache == null) {
                    loginPresenterCache = new ViewModelFactory<>(49);
                    this.loginPresenterCache = loginPresenterCache;
                }
                // The key names a presenter class rather than a view model. It is registered
                // exactly like the others, with index 49 and no special handling.
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.RCLoginPresenter", loginPresenterCache);
                javax.inject.Provider rcPagesViewModelCache = this.rcPagesViewModelCache;
                if (rcPagesViewModelCache == null) {
                    rcPagesViewModelCache = new ViewModelFactory<>(50);
                    this.rcPagesViewModelCache = rcPagesViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.RCPagesViewModel", rcPagesViewModelCache);
                javax.inject.Provider activityCache = this.activityCache;
                if (activityCache == null) {
                    activityCache = new ViewModelFactory<>(51);
                    this.activityCache = activityCache;
                }
                // activityCache stores index 51 for RCSearchViewModel and has no tie to the outer
                // activityProvider field.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.RCSearchViewModel", activityCache);
                javax.inject.Provider setSignViewModelCache = this.setSignViewModelCache;
                if (setSignViewModelCache == null) {
                    setSignViewModelCache = new ViewModelFactory<>(52);
                    this.setSignViewModelCache = setSignViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.RCSetSignFragment.SetSignViewModel", setSignViewModelCache);
                javax.inject.Provider puzzleViewModelCache = this.puzzleViewModelCache;
                if (puzzleViewModelCache == null) {
                    puzzleViewModelCache = new ViewModelFactory<>(53);
                    this.puzzleViewModelCache = puzzleViewModelCache;
                }
                // The key nests V550PuzzleViewModel inside RCV550PuzzleFragment, so the outer name
                // is needed, as at index 53.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.RCV550PuzzleFragment.V550PuzzleViewModel", puzzleViewModelCache);
                javax.inject.Provider authCache = this.authCache;
                if (authCache == null) {
                    authCache = new ViewModelFactory<>(54);
                    this.authCache = authCache;
                }
                // authCache stores index 54 under a key ending in Model rather than ViewModel.
                // Matching uses the whole string, so the suffix makes no difference to lookup.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.home.RecordFavoritesModel", authCache);
                javax.inject.Provider recordViewModelCache = this.recordViewModelCache;
                if (recordViewModelCache == null) {
                    recordViewModelCache = new ViewModelFactory<>(55);
                    this.recordViewModelCache = recordViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.RecordViewModel", recordViewModelCache);
                javax.inject.Provider scanViewModelCache = this.scanViewModelCache;
                if (scanViewModelCache == null) {
                    scanViewModelCache = new ViewModelFactory<>(56);
                    this.scanViewModelCache = scanViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.ScanViewModel", scanViewModelCache);
                javax.inject.Provider searchPdfViewModelCache = this.searchPdfViewModelCache;
                if (searchPdfViewModelCache == null) {
                    searchPdfViewModelCache = new ViewModelFactory<>(57);
                    this.searchPdfViewModelCache = searchPdfViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.SearchPDFViewModel", searchPdfViewModelCache);
                javax.inject.Provider searchSpecViewModelCache = this.searchSpecViewModelCache;
                if (searchSpecViewModelCache == null) {
                    searchSpecViewModelCache = new ViewModelFactory<>(58);
                    this.searchSpecViewModelCache = searchSpecViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.identification.SearchSpecViewModel", searchSpecViewModelCache);
                javax.inject.Provider localDaoCache2 = this.localDaoCache2;
                if (localDaoCache2 == null) {
                    localDaoCache2 = new ViewModelFactory<>(59);
                    this.localDaoCache2 = localDaoCache2;
                }
                // localDaoCache2 stores index 59 for ShareViewModel and is unrelated to the outer
                // localDaoCache slot or localDaoFactory field.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.ShareViewModel", localDaoCache2);
                javax.inject.Provider singleImageConvertViewModelCache = this.singleImageConvertViewModelCache;
                if (singleImageConvertViewModelCache == null) {
                    singleImageConvertViewModelCache = new ViewModelFactory<>(60);
                    this.singleImageConvertViewModelCache = singleImageConvertViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.SingleImageConvertViewModel", singleImageConvertViewModelCache);
                javax.inject.Provider pathCache = this.pathCache;
                if (pathCache == null) {
                    pathCache = new ViewModelFactory<>(61);
                    this.pathCache = pathCache;
                }
                // pathCache stores index 61 for identification.SpecsViewModel. That key differs
                // from identification.SearchSpecViewModel at index 58 only by the "Search" prefix.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.identification.SpecsViewModel", pathCache);
                javax.inject.Provider idPhotoConfigCache = this.idPhotoConfigCache;
                if (idPhotoConfigCache == null) {
                    idPhotoConfigCache = new ViewModelFactory<>(62);
                    this.idPhotoConfigCache = idPhotoConfigCache;
                }
                // idPhotoConfigCache stores index 62, but its key is ui.activity.SplashViewModel,
                // not an identification class.
                mapBuilder.put("com.obrodex.audiototext.ui.activity.SplashViewModel", idPhotoConfigCache);
                javax.inject.Provider splitViewModelCache = this.splitViewModelCache;
                if (splitViewModelCache == null) {
                    splitViewModelCache = new ViewModelFactory<>(63);
                    this.splitViewModelCache = splitViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.pdf.SplitViewModel", splitViewModelCache);
                javax.inject.Provider testViewModuleCache = this.testViewModuleCache;
                if (testViewModuleCache == null) {
                    testViewModuleCache = new ViewModelFactory<>(64);
                    this.testViewModuleCache = testViewModuleCache;
                }
                // TestViewModule (64), TestVm (65) and ViewModule (71) end in names other than
                // ViewModel. Each is still a plain map entry with its own provider.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.TestViewModule", testViewModuleCache);
                javax.inject.Provider testVmCache = this.testVmCache;
                if (testVmCache == null) {
                    testVmCache = new ViewModelFactory<>(65);
                    this.testVmCache = testVmCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.viewmodel.TestVm", testVmCache);
                javax.inject.Provider textTranViewModelCache = this.textTranViewModelCache;
                if (textTranViewModelCache == null) {
                    textTranViewModelCache = new ViewModelFactory<>(66);
                    this.textTranViewModelCache = textTranViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.TextTranViewModel", textTranViewModelCache);
                javax.inject.Provider ticketViewModelCache = this.ticketViewModelCache;
                if (ticketViewModelCache == null) {
                    ticketViewModelCache = new ViewModelFactory<>(67);
                    this.ticketViewModelCache = ticketViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.TicketViewModel", ticketViewModelCache);
                javax.inject.Provider transDictViewModelCache = this.transDictViewModelCache;
                if (transDictViewModelCache == null) {
                    transDictViewModelCache = new ViewModelFactory<>(68);
                    this.transDictViewModelCache = transDictViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.TransDictViewModel", transDictViewModelCache);
                javax.inject.Provider transResultViewModelCache = this.transResultViewModelCache;
                if (transResultViewModelCache == null) {
                    transResultViewModelCache = new ViewModelFactory<>(69);
                    this.transResultViewModelCache = transResultViewModelCache;
                }
                // TransResultViewModel (69) and TranslationViewModel (70), both under ui.fragment,
                // sit next to TransDictViewModel (68). Their names share a prefix, but they are
                // three whole-string keys.
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.TransResultViewModel", transResultViewModelCache);
                javax.inject.Provider translationViewModelCache = this.translationViewModelCache;
                if (translationViewModelCache == null) {
                    translationViewModelCache = new ViewModelFactory<>(70);
                    this.translationViewModelCache = translationViewModelCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.TranslationViewModel", translationViewModelCache);
                javax.inject.Provider viewModuleCache = this.viewModuleCache;
                if (viewModuleCache == null) {
                    viewModuleCache = new ViewModelFactory<>(71);
                    this.viewModuleCache = viewModuleCache;
                }
                mapBuilder.put("com.obrodex.audiototext.ui.fragment.ViewModule", viewModuleCache);
                javax.inject.Provider waterMarkSettingViewModelCache = this.waterMarkSettingViewModelCache;
                if (waterMarkSettingViewModelCache == null) {
                    waterMarkSettingViewModelCache = new ViewModelFactory<>(72);
                    this.waterMarkSettingViewModelCache = waterMarkSettingViewModelCache;
                }
                // This is the last entry, index 72, whose key nests the view model inside a dialog
                // class. It is the seventy-third put, matching the size given to newMapBuilder.
                mapBuilder.put("com.obrodex.audiototext.ui.dialog.WaterMarkSettingDialog.WaterSettingViewModel", waterMarkSettingViewModelCache);
                // Each call starts a new MapBuilder, so each call returns its own map. The
                // providers in it are the cached ones, so two maps from separate calls differ by
                // identity but hold the same provider object for any given key.
                return mapBuilder.build();
            }
        }
    }

}
