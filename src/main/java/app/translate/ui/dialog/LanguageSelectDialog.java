/*
 * Shows a full-screen language picker that lists languages from the database in letter groups,
 * lets the user search them, and reports the pick through OnLanguageSelectListener before
 * dismissing. onCreateView reads the options from the arguments bundle, or keeps those the
 * constructor set, and wires two RecyclerViews with their LanguageNodeAdapters. It then calls
 * initLanguages, which fills allLanguages, letterList and groupData and hands groupData to
 * languageAdapter. filterLanguages uses allLanguages and searchText to show matches in
 * searchRecyclerView. Both click paths save the choice to preferences and to the record database.
 * onTouch lets the user drag the content down, fading it, and dismisses once it passes a third of
 * the screen height.
 */
package app.translate.ui.dialog;

import app.history.LanguageNodeAdapter;
import app.analytics.DismissClickListener;
import app.analytics.PreferenceListsKt;
import app.analytics.FirstItemScrollListener;
import app.analytics.ItemClickHandler;
import app.analytics.LanguageInitializer;
import app.analytics.LanguageUpdateListener;
import app.analytics.LetterScrollListener;
import app.analytics.SearchClearListener;
import app.analytics.SearchClickListener;
import app.analytics.SearchEditorActionListener;
import app.analytics.SearchTextWatcher;
import app.analytics.TabSelectedListener;
import app.ui.listener2.ListViewModel;
import app.ui.listener2.ModelListCallback;
import app.data.db.RecentLanguageMgr;
import common.recycler.anim.ListItemAnimator;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.hd.trans.R;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.HuDunLanguage;
import com.hd.trans.db.bean.LanguageGroup;
import com.hd.trans.framework.dialog.LanguageDialogType;
import com.hd.trans.network.PreferenceMgr;
import com.obrodex.audiototext.ui.view.LetterSlideView;
import com.obrodex.audiototext.utils.LanguageType;
import com.belriza.assistant.manager.OfflineTranslatorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own item-click listener for the grouped list and as the touch listener that drives
 * the drag-to-dismiss gesture.
 */
public class LanguageSelectDialog extends DialogFragment implements OnItemClickListener, View.OnTouchListener {

    public RecyclerView languageRecyclerView;
    /**
     * Its language field holds the currently selected language; onItemClick compares clicks
     * against it.
     */
    public LanguageNodeAdapter languageAdapter;
    public OnLanguageSelectListener listener;
    /**
     * Both are dereferenced in onCreateView to label the two tabs, so they must be non-null once
     * arguments are read.
     */
    public HuDunLanguage fromLanguage, toLanguage;

    /**
     * Kept as one list instance across initLanguages calls; it is cleared and refilled rather than
     * replaced, so languageAdapter keeps receiving the same reference.
     */
    public ArrayList<BaseNode> groupData;
    public LetterSlideView letterSlideView;
    public TabLayout tabLayout;
    /**
     * Index letters for letterSlideView: "#" followed by each distinct single-letter A-Z group
     * name, in group order.
     */
    public ArrayList<String> letterList;
    /**
     * Not assigned in this class; onDestroy only clears it when something else has set it.
     */
    public Handler handler;
    public static final int NO_FLAG = 0;
    public LinearLayoutManager languageLayoutManager;

    /**
     * Decides which database query and which "common languages" block initLanguages uses; the
     * arguments bundle overwrites it in onCreateView.
     */
    public LanguageType languageType = LanguageType.LANGUAGE_TYPE_NORMAL;
    public boolean showTab = true;
    public RelativeLayout tabContainer;
    public View rootView;
    /**
     * Read from the "arg_phrase" key, which newInstance never writes, so for dialogs built there
     * getBoolean returns its false default.
     */
    public boolean isPhrase = false;
    public boolean isFrom = true, isVoice;//进入页面时默认 isFrom 是源语言
    public ImageView searchIcon;
    public EditText searchEdit;
    /**
     * Read by filterLanguages as a case-sensitive substring to match against language names.
     */
    public String searchText = "";
    public ImageView clearIcon;
    /**
     * Y position of the current gesture's ACTION_DOWN; onTouch resets it to 0 on ACTION_UP, and 0
     * means "no start recorded" for touches on the list.
     */
    public float touchStartY = 0.0f;
    public RelativeLayout contentLayout;
    /**
     * Pixel height of the display, filled in onCreateView; onTouch uses it for the fade ratio and
     * the one-third dismiss threshold.
     */
    public int screenHeight;
    public boolean isNational;
    //列表是否允许拖动整个弹窗
    public boolean recyclerScrollable;

    public RecyclerView searchRecyclerView;
    public LinearLayout emptyLayout;
    public ImageView closeIcon;
    public LanguageNodeAdapter searchAdapter;
    /**
     * Created once and reused by initLanguages for the recent and saved languages block placed at
     * the top of the list.
     */
    public LanguageGroup commonGroup;


    /**
     * Flat list of every language child found while grouping. filterLanguages searches it, and the
     * saved-language filter checks translate codes against it.
     */
    public List<HuDunLanguage> allLanguages = new ArrayList<>();
    /**
     * Hides emptyTipText when run; it is meant to be posted to handler.
     */
    public HideTipTask hideTipTask = new HideTipTask();

    /**
     * When non-empty, clicks save to the file preference keys instead of the normal translate
     * keys, and initLanguages passes it to the database and recent-language queries.
     */
    public List<String> filterList;
    public LinearLayoutManager searchLayoutManager;
    public TextView emptyTipText;
    //离线翻译工具
    public OfflineTranslatorManager offlineTranslator;
    //离线模型列表
    public ListViewModel offlineDataModel;

    public class HideTipTask implements Runnable {
        @Override
        public void run() {
            emptyTipText.setVisibility(View.GONE);
        }
    }

    /**
     * 带筛选列表创建弹窗
     */
    public static LanguageSelectDialog newInstance(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, boolean isFrom, boolean isVoice, boolean isNational, LanguageType languageType, boolean showTab, ArrayList<String> filterList) {
        LanguageSelectDialog dialog = new LanguageSelectDialog();
        Bundle args = new Bundle();
        args.putParcelable("arg_from_lan", fromLanguage);
        args.putParcelable("arg_to_lan", toLanguage);
        args.putBoolean("arg_is_voice", isVoice);
        args.putBoolean("arg_is_from", isFrom);
        args.putBoolean("arg_is_Nation", isNational);

        args.putSerializable("arg_flag", languageType);
        args.putBoolean("arg_is_show_tab", showTab);
        args.putStringArrayList("arg_filter_list", filterList);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 不需要筛选时使用
     */
    public static LanguageSelectDialog newInstanceNoFilter(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, boolean isFrom, boolean isVoice, boolean isNational, boolean showTab, LanguageType languageType) {
        // Passes a null filterList, so clicks save to the normal translate preference keys.
        return newInstance(fromLanguage, toLanguage, isFrom, isVoice, isNational, languageType, showTab, null);
    }

    public LanguageSelectDialog() {
    }

    /**
     * Sets the fields directly and sets no arguments. getArguments() then returns null in
     * onCreateView, and these values stay in place. It is the only path that supplies
     * offlineTranslator and offlineDataModel.
     */
    public LanguageSelectDialog(HuDunLanguage fromLanguage, HuDunLanguage toLanguage, boolean isFrom, boolean isVoice, boolean isNational, LanguageType languageType, boolean showTab, OfflineTranslatorManager offlineTranslator, ListViewModel offlineDataModel) {
        this.fromLanguage = fromLanguage;
        this.toLanguage = toLanguage;
        this.isFrom = isFrom;
        this.isVoice = isVoice;
        this.isNational = isNational;
        this.languageType = languageType;
        this.showTab = showTab;
        this.offlineTranslator = offlineTranslator;
        this.offlineDataModel = offlineDataModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the framework creates the Dialog, for the no-title style
        // and theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.language_select_dialog_theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_language_select, container, false);

        contentLayout = rootView.findViewById(R.id.dialog_layout);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        tabContainer = rootView.findViewById(R.id.tab_container);
        languageRecyclerView = rootView.findViewById(R.id.language_recycler_view);
        searchRecyclerView = rootView.findViewById(R.id.search_recycler_view);
        letterSlideView = rootView.findViewById(R.id.letter_slide_view);
        emptyTipText = rootView.findViewById(R.id.empty_tip_text);
        closeIcon = rootView.findViewById(R.id.cancel_btn);
        searchEdit = rootView.findViewById(R.id.dialog_input_edittext);
        clearIcon = rootView.findViewById(R.id.clear_icon);
        searchIcon = rootView.findViewById(R.id.search_icon);
        emptyLayout = rootView.findViewById(R.id.layout_nothing);

        // getDialog() is non-null here because the DialogFragment creates its Dialog before
        // onCreateView. The window is set to a transparent background with a light status bar
        // colour.
        final Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.Gray97));
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Bundle bundle = getArguments();
        // When arguments are present they override every constructor-set field except
        // offlineTranslator and offlineDataModel; missing boolean keys read as false.
        if (bundle != null) {
            fromLanguage = (HuDunLanguage) bundle.getParcelable("arg_from_lan");
            toLanguage = (HuDunLanguage) bundle.getParcelable("arg_to_lan");
            isVoice = bundle.getBoolean("arg_is_voice");
            isFrom = bundle.getBoolean("arg_is_from");
            isNational = bundle.getBoolean("arg_is_Nation");

            languageType = (LanguageType) bundle.getSerializable("arg_flag");
            showTab = bundle.getBoolean("arg_is_show_tab");
            isPhrase = bundle.getBoolean("arg_phrase");
            filterList = bundle.getStringArrayList("arg_filter_list");
        }
        if (showTab) {
            tabContainer.setVisibility(View.VISIBLE);
        } else {
            tabContainer.setVisibility(View.GONE);
        }
        // The tabs are added in a fixed order, so index 0 is always the source language and index
        // 1 the target language; the selection code below depends on this.
        tabLayout.addTab(tabLayout.newTab().setText(fromLanguage.getName()), 0);
        tabLayout.addTab(tabLayout.newTab().setText(toLanguage.getName()), 1);

        DisplayMetrics dm = getActivity().getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;

        languageLayoutManager = new LinearLayoutManager(getContext());
        languageRecyclerView.setLayoutManager(languageLayoutManager);
        // A view cache size of 0 makes rows that scroll off be rebound when they return, instead
        // of reused as they were.
        languageRecyclerView.setItemViewCacheSize(0);
        languageRecyclerView.setItemAnimator(new ListItemAnimator());

        searchLayoutManager = new LinearLayoutManager(getContext());
        searchRecyclerView.setLayoutManager(searchLayoutManager);
        searchRecyclerView.setItemAnimator(new ListItemAnimator());

        // Both adapters mark the language of the side being edited as selected: fromLanguage when
        // isFrom, else toLanguage. With an offline translator they take it instead of isPhrase.
        if (this.offlineTranslator == null) {
            languageAdapter = new LanguageNodeAdapter(isFrom ? fromLanguage : toLanguage, isPhrase);
            searchAdapter = new LanguageNodeAdapter(isFrom ? fromLanguage : toLanguage, isPhrase);
        } else {
            languageAdapter = new LanguageNodeAdapter(offlineTranslator, isFrom ? fromLanguage : toLanguage);
            searchAdapter = new LanguageNodeAdapter(offlineTranslator, isFrom ? fromLanguage : toLanguage);
        }

        languageAdapter.setAnimationEnable(true);
        languageAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        languageRecyclerView.setAdapter(languageAdapter);
        // Clicks on the grouped list go to this class's onItemClick; search-list clicks go through
        // an ItemClickHandler built with this dialog.
        languageAdapter.setOnItemClickListener(this);

        searchAdapter.setAnimationEnable(true);
        searchAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.SlideInBottom);
        searchRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new ItemClickHandler(this));
        languageAdapter.listener = new LanguageUpdateListener(this);
        searchAdapter.listener = new LanguageInitializer(this);

        // Must run after both adapters exist and letterSlideView is bound, because it shows or
        // hides that view and calls languageAdapter.setNewData.
        initLanguages();
        tabLayout.getTabAt(0).select();
        // The starting tab is selected before the TabSelectedListener is added below, so this
        // first selection does not reach that listener.
        if (isFrom) {
            tabLayout.getTabAt(0).select();
        } else {
            tabLayout.getTabAt(1).select();
        }

        closeIcon.setOnClickListener(new DismissClickListener(this));

        tabLayout.addOnTabSelectedListener(new TabSelectedListener(this));

        letterSlideView.setOnTouchingChangedListener(new LetterScrollListener(this));

        // Both the content area and the grouped list route touches to onTouch; the list is checked
        // there via instanceof RecyclerView.
        contentLayout.setOnTouchListener(this);

        languageRecyclerView.setOnTouchListener(this);

        languageRecyclerView.setOnScrollChangeListener(new FirstItemScrollListener(this));

        // Each setInputType call replaces the previous type, so the field ends with the cap-words
        // flag value.
        searchEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        searchEdit.setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS);


        // The search IME action is handled by SearchEditorActionListener; typing goes to
        // SearchTextWatcher, and the search and clear icons have their own listeners.
        searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

        searchIcon.setOnClickListener(new SearchClickListener(this));

        clearIcon.setOnClickListener(new SearchClearListener(this));

        searchEdit.addTextChangedListener(new SearchTextWatcher(this));
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start. The window fills the screen and sits at the bottom so the root view
        // can be translated down by the drag gesture.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Only runs when a Handler was assigned to this dialog; the field is nulled
            // afterwards.
            handler.removeCallbacks(null);
            handler = null;
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        Object obj = languageAdapter.getItem(position);
        if(obj instanceof HuDunLanguage){
            HuDunLanguage language = (HuDunLanguage)obj;
            if (language != null) {
                // Picking the already-selected language skips the listener, preferences and
                // record, but still dismisses the dialog.
                if (!language.equals(languageAdapter.language)) {
                    if (listener != null) {
                        listener.onLanguageSelected(language, isFrom);
                    }
                    // Chooses the preference key: voice mode saves voice from/to. Otherwise,
                    // unless isNational, a non-empty filterList saves file from/to and no filter
                    // saves translate from/to. National mode saves no preference.
                    if (isVoice) {
                        if (isFrom) {
                            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage(language.getName());
                        } else {
                            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage(language.getName());
                        }
                    } else {
                        if (!isNational) {
                            if (isFrom) {
                                if (filterList != null && filterList.size() > 0) {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(language.getName());
                                } else {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage(language.getName());
                                }
                            } else {
                                if (filterList != null && filterList.size() > 0) {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(language.getName());
                                } else {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage(language.getName());
                                }
                            }
                        }
                    }
                    // The auto-detect entry, named 自动检测, is reported and saved to preferences but
                    // never added to the language records.
                    if (!"自动检测".equals(language.getName()))
                        DataBaseMgr.getInstance().addLanguageRecord(language, isVoice);
                }
                dismiss();
            }
        }
    }


    /**
     * Rebuilds the grouped list. It picks groups by languageType, collects allLanguages and the
     * index letters, prepends a common-languages group for the normal and file types, and hands
     * groupData to languageAdapter. Can be called again: every list it owns is cleared or
     * reallocated first.
     */
    public final void initLanguages() {
        List<LanguageGroup> languageGroups = null;
        // With an offline translator, the downloaded models are requested into offlineDataModel
        // through ModelListCallback; the grouped list is built without waiting for them.
        if (this.offlineTranslator != null) {
            this.offlineTranslator.fetchDownloadedModels(new ModelListCallback(this.offlineDataModel));
        }
        allLanguages = new ArrayList<>();
        if (languageType == LanguageType.LANGUAGE_TYPE_NORMAL) {//一般语言模块
            if (isVoice) {
                languageGroups = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.VOICE, isFrom);
            } else {
                // Normal, non-voice lists are queried with the language of the opposite side, plus
                // the national flag and filterList.
                languageGroups = DataBaseMgr.getInstance().getLanguageGroups(isNational, isVoice, isFrom ? toLanguage : fromLanguage, filterList);
            }
        } else if (languageType == LanguageType.LANGUAGE_TYPE_PHRASE) {//短语模块
            languageGroups = DataBaseMgr.getInstance().getLanguageGroups(isFrom ? toLanguage : fromLanguage);
        } else if (languageType == LanguageType.LANGUAGE_TYPE_FILE) {//文档模块
            if (isFrom) {
                languageGroups = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.FILE, isFrom);
            } else {
                languageGroups = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.TO_FILE_FILTRATION, isFrom);
            }
        } else if (languageType == LanguageType.LANGUAGE_TYPE_VOICE_FILE) {//语音文件模块
            //取语音语言与文档语言的交集
            List<LanguageGroup> list = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.VOICE, isFrom);
            languageGroups = new ArrayList<>();
            List<LanguageGroup> set = null;
            if (isFrom) {
                set = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.FILE, isFrom);
            } else {
                set = DataBaseMgr.getInstance().getLanguageGroups(LanguageDialogType.TO_FILE_FILTRATION, isFrom);
            }
            for (LanguageGroup languageGroup : list) {
                if (set.contains(languageGroup)) {
                    languageGroups.add(languageGroup);
                }
            }
        }
        if (letterList == null) {
            letterList = new ArrayList<>();
        } else {
            letterList.clear();
        }
        // Each language child is collected into allLanguages, in group order.
        for (LanguageGroup group : languageGroups) {
            List<BaseNode> childNodes = group.getChildNode();
            for (int i = 0; i < childNodes.size(); i++) {
                BaseNode child = childNodes.get(i);
                if (child instanceof HuDunLanguage) {
                    allLanguages.add((HuDunLanguage) child);
                    // This entry has already been added to allLanguages, so it still shows up in
                    // search results while being left out of the grouped list. The index steps back
                    // because the child list has just been modified.
                    if ("夏威夷语".equals(((HuDunLanguage) child).getName())) {
                        childNodes.remove(child);
                        i--;
                    }
                }
            }
            // The child list is mutated in place; writing it back keeps the group's items in step
            // after the removal above.
            group.setItems(childNodes);
            String letter = group.getName();
            // Only single uppercase ASCII letters become index letters; other group names are not
            // indexed. Duplicates are added once.
            if (letter.matches("[A-Z]")) {
                if (!letterList.contains(letter)) {
                    letterList.add(letter);
                }
            }
        }
        // "#" is put in front only when at least one letter exists. With no letters the slider is
        // made invisible instead.
        if (letterList.size() > 0) {
            letterList.add(0, "#");
        } else {
            letterSlideView.setVisibility(View.INVISIBLE);
        }

        // National lists pass null, so no letters are set even when letterList was filled.
        letterSlideView.setLetterList(isNational ? null : letterList);

        RecentLanguageMgr recentLanguageMgr;
        recentLanguageMgr = new RecentLanguageMgr(requireContext());
        ArrayList<HuDunLanguage> commonlanguages;
        List<HuDunLanguage> tempLanguages;
        if (languageType == LanguageType.LANGUAGE_TYPE_NORMAL) {
            // Walks the saved list backwards so removing index i does not shift entries still to
            // be checked.
            tempLanguages = PreferenceListsKt.getLanguages();
            //将保存的语言放到最前面
            for (int i = tempLanguages.size() - 1; i >= 0; i--) {//取出支持的语言
                if (tempLanguages.size() == 0) {
                    break;
                }
                // A saved language is removed only when the scan reaches the last entry of
                // allLanguages without a translate-code match. Example: saved [en, xx], all [zh,
                // en]: xx fails at both indexes and is removed; en matches at index 1 and stays.
                for (int j = 0; j < allLanguages.size(); j++) {//不在所有语言中的则删除
                    if (!tempLanguages.get(i).getTranslateCode().equals(allLanguages.get(j).getTranslateCode())) {
                        if (j == allLanguages.size() - 1) {
                            tempLanguages.remove(i);//删除不支持的语言
                        }
                    } else {
                        break;
                    }
                }
            }
            //获取用户常用语言
            commonlanguages = (ArrayList<HuDunLanguage>) recentLanguageMgr.getCommonRecordLanguages(isNational, isVoice, isFrom, fromLanguage, toLanguage, filterList);
            // Drops from the recent list every entry whose translate code is also saved, then
            // prepends the saved ones. Example: saved [en], recent [fr, en] gives [en, fr].
            for (int i = 0; i < tempLanguages.size(); i++) {
                for (int j = commonlanguages.size() - 1; j >= 0; j--) {//检查常用语言是否有重复
                    if (tempLanguages.get(i).getTranslateCode().equals(commonlanguages.get(j).getTranslateCode())) {
                        commonlanguages.remove(j);
                    }
                }
            }
            commonlanguages.addAll(0, tempLanguages);

            // The group gets a copy, so later changes to commonlanguages do not reach the
            // displayed items. An empty result adds no common group.
            ArrayList<HuDunLanguage> temp = new ArrayList<>(commonlanguages);
            if (temp.size() > 0) {
                if (commonGroup == null) {
                    commonGroup = new LanguageGroup("常用语言");
                }
                commonGroup.setItems(temp);
                languageGroups.add(0, commonGroup);
            }

        } else if (languageType == LanguageType.LANGUAGE_TYPE_FILE) {
            // Same saved-language filtering as the normal branch, but the recent languages come
            // from the file dialog type.
            tempLanguages = PreferenceListsKt.getLanguages();
            //将保存的语言放到最前面
            for (int i = tempLanguages.size() - 1; i >= 0; i--) {//取出支持的语言
                if (tempLanguages.size() == 0) {
                    break;
                }
                for (int j = 0; j < allLanguages.size(); j++) {//不在所有语言中的则删除
                    if (!tempLanguages.get(i).getTranslateCode().equals(allLanguages.get(j).getTranslateCode())) {
                        if (j == allLanguages.size() - 1) {
                            tempLanguages.remove(i);//删除不支持的语言
                        }
                    } else {
                        break;
                    }
                }
            }
            //获取用户常用语言
            commonlanguages = (ArrayList<HuDunLanguage>) recentLanguageMgr.getCommonRecordLanguages(LanguageDialogType.FILE, isFrom);
            for (int i = 0; i < tempLanguages.size(); i++) {
                for (int j = commonlanguages.size() - 1; j >= 0; j--) {//检查常用语言是否有重复
                    if (tempLanguages.get(i).getTranslateCode().equals(commonlanguages.get(j).getTranslateCode())) {
                        commonlanguages.remove(j);
                    }
                }
            }
            commonlanguages.addAll(0, tempLanguages);
            ArrayList<HuDunLanguage> temp = new ArrayList<>(commonlanguages);
            if (temp.size() > 0) {
                if (commonGroup == null) {
                    commonGroup = new LanguageGroup("常用语言");
                }
                commonGroup.setItems(temp);
                languageGroups.add(0, commonGroup);
            }
        }


        // Replaces the contents while keeping the same list instance, then passes it to the
        // adapter as its new data.
        if (groupData == null) {
            groupData = new ArrayList<>(languageGroups);
        } else {
            groupData.clear();
            groupData.addAll(languageGroups);
        }
        languageAdapter.setNewData(groupData);
    }

    /**
     * Mirrors onItemClick for the search list. It compares against searchAdapter's selected
     * language and applies the same preference, record and dismiss rules.
     */
    public void onSearchItemClick(int position) {
        Object obj = searchAdapter.getItem(position);
        if(obj instanceof HuDunLanguage){
            HuDunLanguage language = (HuDunLanguage)obj;
            if (language != null) {
                if (!language.equals(searchAdapter.language)) {
                    if (listener != null) {
                        listener.onLanguageSelected(language, isFrom);
                    }
                    if (isVoice) {
                        if (isFrom) {
                            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceFromLanguage(language.getName());
                        } else {
                            PreferenceMgr.getInstance().getTranslatePreference().saveVoiceToLanguage(language.getName());
                        }
                    } else {
                        if (!isNational) {
                            if (isFrom) {
                                if (filterList != null && filterList.size() > 0) {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveFileFromLanguage(language.getName());
                                } else {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveTansFromLanguage(language.getName());
                                }
                            } else {
                                if (filterList != null && filterList.size() > 0) {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveFileToLanguage(language.getName());
                                } else {
                                    PreferenceMgr.getInstance().getTranslatePreference().saveTansToLanguage(language.getName());
                                }
                            }
                        }
                    }
                    if (!"自动检测".equals(language.getName()))
                        DataBaseMgr.getInstance().addLanguageRecord(language, isVoice);
                }
                dismiss();
            }
        }
    }

    /**
     * Uses the search icon's window token, which belongs to the dialog window holding the search
     * field, to close the soft keyboard.
     */
    public static void hideKeyboard(LanguageSelectDialog dialog) {
        InputMethodManager imm = (InputMethodManager) dialog.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(dialog.searchIcon.getWindowToken(), 0);
        }
    }


    /**
     * Matches by case-sensitive substring of the language name. An empty searchText matches every
     * language, because String.contains("") is true.
     */
    public static void filterLanguages(LanguageSelectDialog dialog) {
        List<HuDunLanguage> languages = dialog.allLanguages;
        String text = dialog.searchText.toString();
        List<HuDunLanguage> list = new ArrayList<>();
        for (HuDunLanguage language : languages) {
            if (language.getName().contains(text)) {
                list.add(language);
            }
        }
        // Any matches are wrapped in one group titled 搜索结果 and shown in the search list. No
        // matches shows only the empty layout. Either way the grouped list is hidden.
        if (list.size() > 0) {
            dialog.languageRecyclerView.setVisibility(View.GONE);
            dialog.searchRecyclerView.setVisibility(View.VISIBLE);
            dialog.emptyLayout.setVisibility(View.GONE);

            LanguageGroup group = new LanguageGroup();
            group.setName("搜索结果");
            group.setItems(new ArrayList<>(list));
            ArrayList<BaseNode> data = new ArrayList<>();
            data.add(group);
            ArrayList<BaseNode> groupData1 = new ArrayList<>(data);
            dialog.searchAdapter.setNewData(groupData1);
        } else {
            dialog.emptyLayout.setVisibility(View.VISIBLE);
            dialog.languageRecyclerView.setVisibility(View.GONE);
            dialog.searchRecyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float moveY = 0;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float moveTiga = event.getY();
            if (v instanceof RecyclerView) {
                // On the list, the start is reset to the current point when list dragging is off
                // or no start was recorded, giving a zero delta so the first move does not jump.
                if (!recyclerScrollable || touchStartY == 0) {
                    //列表不可拖动或未记录起点时，以当前位置为起点
                    touchStartY = moveTiga;
                }
            }
            // The new offset is the current translation plus the finger's distance from the start
            // point.
            moveY = moveTiga - touchStartY;
            moveY = rootView.getTranslationY() + moveY;
            // Only downward offsets from a non-negative translation are applied. When list
            // dragging is off, moves on the list fall through so the list scrolls normally.
            if (rootView.getTranslationY() >= 0.0f && moveY >= 0) {
                if (!recyclerScrollable && v instanceof RecyclerView) {
                    //do nothing
                } else {
                    rootView.setTranslationY(moveY);
                    // Alpha falls in step with the offset. Example: offset 300 on a 2400-pixel
                    // screen gives a ratio of 0.125 and alpha 0.875. Past a full screen height the
                    // alpha is left unchanged.
                    float currentOffsetRatio = rootView.getTranslationY() / screenHeight;
                    if (currentOffsetRatio <= 1) {
                        rootView.setAlpha(1 - currentOffsetRatio);
                    }
                    return true;
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Integer division sets the threshold. Example: 2400 / 3 = 800 pixels. At or past it
            // the view animates off-screen and the dialog dismisses; a smaller positive offset
            // animates back to 0 with full alpha.
            if (rootView.getTranslationY() >= screenHeight / 3) {
                ObjectAnimator.ofFloat(rootView, View.TRANSLATION_Y.getName(), new float[]{screenHeight})
                        .setDuration(300).start();
                ObjectAnimator.ofFloat(rootView, View.ALPHA.getName(), new float[]{0.0f})
                        .setDuration(300).start();
                dismiss();
            } else if (rootView.getTranslationY() > 0) {
                ObjectAnimator.ofFloat(rootView, View.TRANSLATION_Y.getName(), new float[]{0f})
                        .setDuration(300).start();
                ObjectAnimator.ofFloat(rootView, View.ALPHA.getName(), new float[]{1.0f})
                        .setDuration(300).start();
            }
            // Clearing the start makes the next move on the list take its own position as the
            // start.
            touchStartY = 0;
        }
        return false;
    }

    /**
     * Receives the chosen language and whether it was picked for the source side. It is only
     * called when the choice differs from the adapter's current language.
     */
    public interface OnLanguageSelectListener {
        void onLanguageSelected(HuDunLanguage language, boolean isFrom);
    }

}
