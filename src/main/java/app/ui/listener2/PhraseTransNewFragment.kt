/*
 * Hosts the phrase-translation screen: onBind gets the activity-scoped SimultaneousModel, wires
 * VIP and language observers and many click listeners that each receive this fragment, and loads
 * the bundled phrase JSON into Preferences when none is stored. The model's a and b LiveData hold
 * the source and target language; initLanguageData fills them from Preferences or defaults, and
 * the language dialog reads them before opening. onResume refreshes the VIP icon and re-reads the
 * languages, and a recreated instance with saved state sends the user back to StarterActivity.
 */
package app.ui.listener2

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.bravotra.loginandpaylib.config.VipType
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hd.trans.db.DataBaseMgr
import com.hd.trans.db.bean.HuDunLanguage
import com.hd.trans.ui.base.TransInit
import com.hd.trans.ui.model.SimultaneousModel
import com.obrodex.audiototext.model.bean.CommonPhraseBean
import com.obrodex.audiototext.model.local.Preferences
import com.obrodex.audiototext.ui.activity.StarterActivity
import com.obrodex.audiototext.utils.LanguageType
import com.obrodex.audiototext.utils.CommonUtils
import app.translate.ui.dialog.LanguageSelectDialog
import app.login.LoginEntry
import app.ui.binding5.MainLayoutBinding3
import java.io.IOException
import java.io.InputStream
import org.apache.commons.io.IOUtils

/**
 * 短语翻译新界面Fragment
 */
@Route(path = "/app/phraseTranslateNew")
class PhraseTransNewFragment : BindingHiltFragment<MainLayoutBinding3>() {

    /**
     * Scoped to the activity, so other fragments of that activity share the same language
     * LiveData.
     */
    var simultaneousModel: SimultaneousModel? = null

    // JSON数据
    var phraseList: List<CommonPhraseBean>? = null
    /**
     * Decides in updateVipIcon between stopping and looping the VIP animation.
     */
    var isRecording = false
    var logTag: String = "PhraseTransNewFragment"

    /**
     * 初始化短语翻译新版界面
     */
    override fun onBind(binding: MainLayoutBinding3) {

        // 初始化ViewModel
        simultaneousModel = ViewModelProvider(requireBaseActivity()).get(
            SimultaneousModel::class.java
        )

        // VIP状态监听
        LoginEntry.getInstance().userLiveData.observe(
            requireBaseActivity(),
            VipStatusObserver3(this)
        )

        // 设置按钮点击事件
        binding.vipPhraseButton.setOnClickListener(VipPhraseClickListener(this))
        binding.translateButton.setOnClickListener(TextTranslateClickListener(this))
        (mDataBinding as MainLayoutBinding3).finishButton.setOnClickListener(FinishClickListener(this))

        // Runs before the observers below so that a and b exist and already hold a language when
        // they are observed.
        initLanguageData()

        // 语言数据监听
        if (simultaneousModel != null) {
            // Both observers are bound to the activity lifecycle, not the fragment's view, so they
            // stay registered for as long as the activity lives.
            simultaneousModel!!.a.observe(
                requireBaseActivity(),
                LanguageObserver2(this)
            )
            simultaneousModel!!.b.observe(
                requireBaseActivity(),
                LanguageSaveObserver(this)
            )
        }

        (mDataBinding as MainLayoutBinding3).toggleButton.setOnClickListener(ToggleClickListener(this))
        (mDataBinding as MainLayoutBinding3).dismissButton.setOnClickListener(DismissClickListener(this))
        (mDataBinding as MainLayoutBinding3).swapButton.setOnClickListener(SwapLanguageClickListener(this))
        (mDataBinding as MainLayoutBinding3).translateClickButton.setOnClickListener(PhraseTranslateClickListener2(this))
        (mDataBinding as MainLayoutBinding3).subNavButton.setOnClickListener(PhraseSubNavListener(this))
        (mDataBinding as MainLayoutBinding3).subNavButton2.setOnClickListener(PhraseSubNavClickListener(this))
        (mDataBinding as MainLayoutBinding3).subNavButton3.setOnClickListener(PhraseSubNavClickListener3(this))
        (mDataBinding as MainLayoutBinding3).offlineButton.setOnClickListener(PhraseMineClickListener(this))
        (mDataBinding as MainLayoutBinding3).hostButton.setOnClickListener(PhraseSubClickListener(this))
        (mDataBinding as MainLayoutBinding3).navigateButton.setOnClickListener(PhraseNavigateClickListener(this))
        (mDataBinding as MainLayoutBinding3).phraseTranslateButton.setOnClickListener(PhraseTranslateClickListener(this))
        (mDataBinding as MainLayoutBinding3).transSubNavButton.setOnClickListener(PhraseTransSubNavClickListener(this))

        // 加载短语数据
        val preferences = Preferences
        // The asset is parsed only when Preferences holds no phrase data; in that case phraseList
        // stays null in this method.
        if (preferences.phraseJsonData.isNotEmpty()) {
            Log.i(logTag, "Preferences.phraseData json is not empty")
        } else {
            Log.i(logTag, "Preferences.phraseData json goes to conversion")
            var data1 = ""
            var inputStream: InputStream? = null
            try {
                inputStream = requireBaseActivity().getAssets().open("common_phrases.json")
                data1 = IOUtils.toString(inputStream) //注意导入IOUtils依赖库
                if (data1.isNotEmpty()) {
                    phraseList =
                        Gson().fromJson<List<CommonPhraseBean>>(
                            data1,
                            object : TypeToken<List<CommonPhraseBean>>() {}.type
                        )
                    // The parsed list is stored, and the module content of its first entry becomes
                    // commonPhrases2, so the JSON must hold at least one entry.
                    preferences.phraseJsonData = phraseList!!.toMutableList()

                    val moduleContentBeans: List<CommonPhraseBean.ModuleContentBean> =
                        preferences.phraseJsonData[0].getModuleContent()
                    preferences.commonPhrases2 = moduleContentBeans.toMutableList()
                }
            } catch (e: IOException) {
                // Only IOException is caught here; an unreadable asset leaves Preferences empty,
                // so the next onBind tries again.
                e.printStackTrace()
            } finally {
                // closeQuietly also covers the case where open failed and inputStream is still
                // null.
                IOUtils.closeQuietly(inputStream)
            }
        }
    }

    /**
     * 显示从/到语言选择对话框
     */
    fun showTranslateDialog(isFrom: Boolean) {
        // The dialog opens only when both languages are set; otherwise the call does nothing.
        val from: HuDunLanguage? = simultaneousModel?.a?.getValue()
        if (from != null) {
            val to: HuDunLanguage? = simultaneousModel?.b?.getValue()
            if (to != null) {
                val fromLan: HuDunLanguage =
                    simultaneousModel?.a?.getValue() as HuDunLanguage
                val toLan: HuDunLanguage =
                    simultaneousModel?.b?.getValue() as HuDunLanguage
                val languageFlag = LanguageType.LANGUAGE_TYPE_PHRASE

                val languageSelectDialog = LanguageSelectDialog()
                val args = Bundle()
                // Both current languages and isFrom are packed under string keys that
                // LanguageSelectDialog must read back with the same names.
                args.putParcelable("arg_from_lan", fromLan)
                args.putParcelable("arg_to_lan", toLan)
                args.putBoolean("arg_is_from", isFrom)
                args.putBoolean("arg_is_voice", false)
                args.putBoolean("arg_is_Nation", false)
                args.putBoolean("arg_is_show_tab", true)
                args.putBoolean("arg_phrase", true)
                args.putSerializable("arg_flag", languageFlag)
                languageSelectDialog.setArguments(args)
                // The selection result comes back through LanguageSelectListener, which is given
                // this fragment.
                languageSelectDialog.listener = LanguageSelectListener(this)
                languageSelectDialog.show(
                    requireBaseActivity().getSupportFragmentManager(),
                    "PhraseTranslateFragment"
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null savedInstanceState means the fragment is being recreated; the user is then
        // sent to StarterActivity in a fresh task, with the old task cleared.
        if (savedInstanceState != null) {
            val intent = Intent(requireBaseActivity(), StarterActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // Languages are re-read from Preferences on every resume, overwriting whatever a and b
        // held.
        updateVipIcon()
        initLanguageData()
        TransInit.getTrackerListener().view("短语界面")
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    override fun shouldShowStatusBar(): Boolean {
        return false
    }

    fun updateVipIcon() {
        (mDataBinding as MainLayoutBinding3).lavVipIcon.let { lavVipIcon ->
            val isVip = LoginEntry.getInstance().userLiveData != null
                    && !LoginEntry.getInstance().userLiveData.value!!.vip
                .isNullOrEmpty() && LoginEntry.getInstance().userLiveData.value!!.vipType == VipType.FOREVER
            CommonUtils.setVisible(lavVipIcon, !isVip)
            // While recording the animation is stopped; otherwise it loops continuously.
            if (isRecording) {
                lavVipIcon.cancelAnimation()
            } else {
                lavVipIcon.loop(true)
                lavVipIcon.playAnimation()
            }
        }
    }

    fun initLanguageData() {
        // a and b are created only when missing, so existing observers keep their LiveData
        // instance.
        if (simultaneousModel?.a == null && simultaneousModel != null) {
            simultaneousModel!!.a = MutableLiveData<HuDunLanguage?>()
        }
        if (simultaneousModel?.b == null && simultaneousModel != null) {
            simultaneousModel!!.b = MutableLiveData<HuDunLanguage?>()
        }

        val preferences = Preferences
        // A missing language, or one with an empty name, falls back to the database entry for 中文;
        // likewise the target below falls back to 英语. For example, a saved source named "" yields
        // 中文.
        if (preferences.phraseTransLanguage == null || preferences.phraseTransLanguage
                .name.length == 0
        ) {
            simultaneousModel?.a?.let { it.value = DataBaseMgr.getInstance().getLanguageByName("中文") }
        } else {
            // A saved name is looked up again in DataBaseMgr, so the stored object only supplies
            // the name.
            simultaneousModel?.a?.setValue(
                DataBaseMgr.getInstance()
                    .getLanguageByName(preferences.phraseTransLanguage.name)
            )
        }
        if (preferences.phraseTransLanguage2 == null || preferences.phraseTransLanguage2
                .name.length == 0
        ) {
            simultaneousModel?.b?.let { it.value = DataBaseMgr.getInstance().getLanguageByName("英语") }
        } else {
            simultaneousModel?.b?.setValue(
                DataBaseMgr.getInstance()
                    .getLanguageByName(preferences.phraseTransLanguage2.name)
            )
        }
    }

    override fun getLayoutId(): Int {
        return 2131493174
    }

    companion object {
         const val defaultIndex = 0
    }
}
