#!/usr/bin/env python3
# Merges the app's data binding mapper: com/obrodex/audiototext/DataBinderMapperImpl.java (layoutIds
# table, .6's dispatcher in groups of 50 with range methods bindLayoutsNToM, .7's getLayoutId and
# getDataBinder(View[]), .5's collectDependencies/convertBrIdToString, .8's BindingVariables and
# InnerLayoutIdLookup) takes the cases of the pieces .2-.7 whose binding class is in slice.txt, so it
# compiles with the slice. Run it again when binding classes come in; a piece whose every case it writes
# is deleted (.2, .3, .4, .5, .7 are; the cases stay in the merged class, which it reads back). Prints the
# binding classes still out.
import os,re,sys
ROOT=os.path.join(os.path.dirname(os.path.abspath(__file__)),'..')
D=os.path.join(ROOT,'src/main/java/com/obrodex/audiototext/')
slice_=set(open(os.path.join(ROOT,'slice.txt')).read().split())
cases={}
for f in sorted(os.listdir(D)):
    if not re.match(r'DataBinderMapperImpl(\.\d)?\.java$',f): continue
    s=open(D+f).read()
    imp={m.group(1).split('.')[-1]:m.group(1) for m in re.finditer(r'^import ([\w.]+);',s,re.M)}
    pos=[(m.start(),'case',int(m.group(1))) for m in re.finditer(r'case\s+(\d+)\s*:',s)]
    pos+=[(m.start(),'tag',m.group(1)) for m in re.finditer(r'"layout/(\w+)_0"\.equals',s)]
    pos+=[(m.start(),'new',(m.group(1),m.group(2))) for m in re.finditer(r'return new ([\w.]+)\((\w+), (?:new View\[\]\{)?(\w+)',s)]
    pos.sort(); cur=tag=None
    for _,k,v in pos:
        if k=='case': cur=v
        elif k=='tag': tag=v
        else:
            cls,arg=v; m=re.search(r'return new [\w.]+\(\w+, (\w+)\)',s[_:_+200])
            multi=bool(m) and m.group(1)=='views'
            cases[(cur,multi)]=(tag,cls if '.' in cls else imp.get(cls,'com.obrodex.audiototext.'+cls))
# Layouts the app's screens bind that no piece has a case for: (index, layout, binding class). Their
# layoutIds and sKeys entries stand in the second static blocks of DataBinderMapperImpl.
for i,t,c in ((321,'fragment_pdf_toll','app.ui.binding5.PdfToolBinding'),(322,'fragment_scan','app.ui.binding5.ScanPageBinding'),
              (323,'search_home_tools','app.audio.text.databinding.ToolItemBinding'),
              (324,'activity_camera_home','com.hd.trans.databinding.ActivityCameraHomeBinding'),
              (325,'dialog_delete','app.ui.binding5.DialogDeleteBinding'),
              (326,'menu_item','app.ui.binding5.HomeMenuItemBinding'),
              (327,'agreement_text','app.home.ui.binding.AgreementTextBindingImpl'),
              (328,'dialog_pay_way_retention','app.ui.binding5.PayWayBinding'),
              (329,'dialog_marquee_pay','app.audio.main.databinding.DialogMarqueePayBinding'),
              (330,'dialog_retain_close','app.ui.binding5.RetainUpBinding'),
              (331,'v_toolbar4','app.ui.binding5.ToolbarBinding4Impl'),
              (332,'loading','app.ui.binding5.LoadingBinding4Impl'),
              (333,'activity_record','app.ui.voice.databinding.FragmentVoiceTransBinding'),
              (334,'offline_download_dialog','databinding.DialogTextTransDownLangBinding'),
              (335,'better_dialog_loading','app.ui.binding2.LottieBinding'),
              (336,'switch_settings','app.ui.binding5.SwitchSettingsBindingImpl'),
              (337,'item_vocal_book_word','app.audio.main.databinding.ItemVocalBookWordBindingImpl'),
              (338,'item_movie_cutter_word','app.audio.main.databinding.ItemVocalBookWordHorBindingImpl'),
              (339,'popup_confirm','app.ui.binding5.ConfirmPopupBindingImpl'),
              (340,'simu_content_layout','app.ui.binding5.PlayerPanelBinding'),
              (400,'better_fragment_web','app.ui.binding2.WebViewLayoutBinding'),
              (401,'fragment_rc_setting','app.ui.binding5.RCSettingBindingImpl'),
              (402,'rc_about_us','app.feature.main.databinding.AboutUsBindingImpl'),
              (403,'permission_setting_activity','app.ui.binding5.PermissionSettingBindingImpl'),
              (620,'fragment_rctranslation_result','app.main.core.databinding.FragmentRctranslationResultBinding'),
              (520,'dialog_password','app.module.common.databinding.DialogPasswordBinding'),
              (460,'fragment_quick_transform','app.ui.binding5.TextInfoBindingImpl'),
              (461,'fragment_upload_document','app.ui.binding5.DialogSettingsBindingImpl'),
              (462,'quick_transform_result','app.ui.binding5.QuickTransformResultBinding'),
              (463,'dialog_create_folder','app.ui.binding5.SendDialogBinding'),
              (560,'fragment_search_tool','app.main.ui.databinding.FragmentSearchToolBinding'),
              (540,'fragment_rul_measure','app.ui.binding5.RuleMeasureBinding'),
              (541,'activity_banner','app.ui.binding5.ActivityBannerBindingImpl'),
              (590,'base_fragment_ocr_result_context','app.ui.binding5.OcrResultContextBinding'),
              (591,'item_header','app.ui.binding5.ItemHeaderBindingImpl'),
              (592,'menu_next_page','app.ui.binding5.NextPageBinding'),
              (594,'simple_text','app.ui.binding5.SimpleTextBaseBinding'),
              (595,'card_text_layout_base','app.ui.binding5.CardTextBindingBase'),
              (596,'error_example_layout','com.app.core.databinding.ErrorExampleBinding'),
              (597,'ocr_result_item','app.ui.binding5.OcrResultItemBinding'),
              (598,'fragment_oc_result_continue','app.common.base.databinding.FragmentOcResultContinueBinding'),
              (610,'item_trans_txt','app.ui.binding5.TransItemBinding'),
              (611,'detail_delete_view','app.ui.binding5.DeleteViewBinding'),
              (570,'activity_list_container_3','app.ui.binding5.ListContainer3Binding'),
              (571,'function_manager_item','app.home.ui.binding.FunctionManagerItemBinding'),
              (572,'text_row','app.ui.binding5.TitleFrameBinding'),
              (680,'rc_fragment_ticket_3000_result','core.app.module.databinding.RcFragmentTicket3000ResultBinding'),
              (681,'item_ocr_result_item','app.ui.binding5.OcrRecordBinding'),
              (682,'rc_ticket_info','databinding.TicketInfoBinding'),
              (683,'rc_bottom_button','app.ui.binding5.LinearTextBindingBase'),
              (684,'pdf_watermark_set_dialog','app.ui.binding5.PdfWatermarkSetDialogBindingImpl'),
              (720,'fragment_model_list','app.ui.core.databinding.FragmentModelListBinding'),
              (721,'item_subtitle_label_icon','app.ui.binding5.IconRowBindingImpl'),
              (670,'fragment_recognise_result','app.ui.binding5.HomeScanBinding'),
              (671,'layout_sheet_share','app.ui.binding5.SheetShareBinding'),
              (690,'fragment_record_list','app.ui.binding5.RecordListBinding'),
              (691,'dialog_text_options','app.ui.binding5.TextPanelBindingImpl'),
              (692,'menu_file','app.ui.binding5.FileMenuBinding'),
              (700,'dialog__radio_options_2','app.ui.binding5.RadioOptionsBinding2Impl'),
              (701,'fragment_pdf_viewer','app.ui.binding5.PdfViewerBindingImpl'),
              (702,'item_pdf','databinding.ItemPdfBinding'),
              (703,'fragment_pdf_merge_layout','app.ui.binding5.DetailBinding2Impl'),
              (722,'fragment_custom_spec_set','databinding.CustomSpecSetBinding'),
              (735,'fragment_select_text_tran','app.ui.binding5.SelectTextTranBinding'),
              (820,'pdf_adjust_size_dialog','app.ui.main.binding.CallbackOwner'),
              (821,'adapter_page_size_item','app.ui.binding5.TextTripleBindingImpl'),
              (822,'layout_pdf_ocr','app.ui.common.databinding.FragmentPdfOcrBinding'),
              (800,'dialog_langpick_base','app.ui.binding5.LangPickerBinding'),
              (880,'tutorial','app.ui.binding5.TutorialBinding'),
              (881,'fragment_text_trans','core.app.main.databinding.FragmentTextTranslateBinding'),
              (693,'item_text_view_layout_2','app.ui.binding5.SingleTextBindingBase'),
              (694,'activity_search_record','app.ui.binding5.SearchListBindingImpl'),
              (704,'compress_dialog','app.ui.binding5.RadioOptionsBindingImpl')):
    cases[(i,False)]=(t,c)
# Cases whose binding class in the pieces is another version of the screen's binding: the one the screen uses.
for i,t,c in ((1, 'activity_camera_translate', 'app.ui.binding5.CameraTranslateBinding'),
              (3, 'activity_conver_history', 'app.ui.binding5.ConverHistoryBinding2'),
              (4, 'activity_conver_trans', 'app.ui.core.databinding.ActivityConverTranslateBinding'),
              (6, 'activity_picture_trans_history', 'app.audio.main.databinding.ActivityPictureTransHistoryBinding'),
              (11, 'activity_text_translate', 'app.feature.translate.databinding.ActivityTextTranslateBinding'),
              (17, 'activity_vocal_book', 'app.audio.main.databinding.FragmentVocalBookBindingImpl'),
              (19, 'activity_voice_trans', 'app.ui.binding5.ActivityVoiceTranslateBindingImpl'),
              (20, 'activity_web_trans', 'app.ui.binding5.WebTransBinding'),
              (69, 'dialog_retain_high', 'app.main.core.databinding.RetainHighBinding'),
              (101, 'fragment_common_problems', 'app.ui.databinding.layouts.FragmentCommonProblemsBinding'),
              (117, 'fragment_home_cashier', 'app.ui.binding5.MainBinding'),
              (202, 'item_faq', 'app.ui.binding5.ItemFaqBindingImpl'),
              (109, 'fragment_crop_one', 'app.main.module.databinding.CropOneBinding'),
              (72, 'dialog_select_lang', 'app.ui.binding5.DialogSelectLangBinding'),
              (73, 'dialog_set_pdf_pwd', 'app.ui.binding5.SetPdfPwdBinding')):
    cases[(i,False)]=(t,c)
# The image conversion and photo repair pages: the bindings those pages use.
for i,t,c in ((179, 'fragment_single_image_convert', 'app.ui.binding5.SearchFormBinding'),
              (125, 'fragment_image_convert_result', 'app.main.common.databinding.ImageConvertResultBinding'),
              (163, 'fragment_picture_processing_home', 'app.ocr.module.databinding.GeneralOcrActBinding'),
              (164, 'fragment_picture_repair_result_preview', 'app.ui.binding5.PictureRepairResultBinding')):
    cases[(i,False)]=(t,c)
# The batch image tools: the page and its grid cell.
for i,t,c in ((124, 'fragment_image_convert', 'app.ui.binding5.ImageConvertBinding'),
              (730, 'item_list', 'app.main.core.databinding.ItemConvertImageBinding')):
    cases[(i,False)]=(t,c)
# The camera page's masks: the menu list and its rows, the ID photo mask, the count mask.
for i,t,c in ((740, 'recycler_binding_base', 'app.ui.binding5.RoundRectListBinding'),
              (741, 'item_menu_avatar', 'app.ui.binding5.AvatarBindingImpl'),
              (742, 'fragment_id_mask', 'app.main.module.databinding.FragmentIdMaskBinding'),
              (743, 'fragment_host', 'app.ui.binding5.FragmentHostBindingImpl')):
    cases[(i,False)]=(t,c)
# The enlarge page's scale cell and the measuring camera page.
for i,t,c in ((860, 'layout_item_text', 'app.main.common.databinding.LayoutItemTextBinding'),
              (861, 'fragment_measure', 'com.app.core.databinding.FragmentMeasureBinding')):
    cases[(i,False)]=(t,c)
# The multi-page scan: the crop page, its pages, guide and add-page item.
for i,t,c in ((108, 'fragment_crop_more', 'app.ui.binding5.CropMoreBinding'),
              (107, 'fragment_crop_inner_image', 'app.ui.binding5.CropInnerImageBinding'),
              (225, 'pop_crop_page_guide', 'app.ui.binding5.PageGuideBinding'),
              (90, 'fragment_add_scan_image', 'app.ui.binding5.AddScanImageBinding'),
              (141, 'fragment_multiple_image_ocr', 'app.ui.binding5.MultipleImageOcrBinding'),
              (229, 'pop_image_drag_guide', 'app.ui.binding5.ImageDragGuideBinding'),
              (760, 'item_scan_page', 'app.ui.binding5.ScanPageItemBinding')):
    cases[(i,False)]=(t,c)
# The ID photo pages: the made photo, its preview, the colour cell and the waiting tip.
for i,t,c in ((135, 'fragment_make_id_photo', 'app.main.core.databinding.MakeIdPhotoBinding'),
              (840, 'activity_id_photo_result', 'app.ui.binding5.ItemLayoutBindingImpl'),
              (841, 'layout_item_image_text', 'app.ui.binding5.ImageTextBindingImpl'),
              (842, 'view_progress_text_dialog', 'app.ui.binding5.ProgressTextBinding'),
              (940, 'dialog_draggable_tip', 'app.ui.binding5.TitleTextBindingImpl')):
    cases[(i,False)]=(t,c)
# The ID photo spec list: the tabbed page and each tab's list.
for i,t,c in ((950, 'fragment_tab_pager_layout', 'app.ui.binding5.TabPagerBindingImpl'),
              (951, 'fragment_recycler_layout', 'app.ui.binding2.RecyclerBinding')):
    cases[(i,False)]=(t,c)
# The puzzle page: its layout popup, the popup's cells, the watermark setting dialog; the camera flash popup and the retake page.
for i,t,c in ((21, 'adapter_puzzle_item', 'app.ui.binding5.PuzzleModeItemBinding'),
              (63, 'dialog_puzzle_type', 'app.ui.binding5.ItemRecyclerBinding'),
              (85, 'dialog_water_mark_setting', 'app.ui.binding5.WaterMarkSettingBindingImpl'),
              (222, 'pop_camera_light', 'app.ui.binding5.LinearButtonsBindingImpl'),
              (169, 'fragment_remake_camera', 'app.main.ui.databinding.CameraFragmentBinding')):
    cases[(i,False)]=(t,c)
# The reopened conversion result.
cases[(980,False)]=('fragment_quick_transform_result_decryption','app.ui.databinding.layouts.FragmentQuickTransformResultDecryptionBinding')
# The create-sign page: its graffiti page binding and the colour and stroke popups.
for i,t,c in ((104, 'fragment_create_sign', 'app.ui.binding5.GraffitiPageBinding'),
              (234, 'pop_sign_color', 'app.ui.binding5.ClickButtonsBinding'),
              (235, 'pop_sign_stroke', 'app.ui.binding5.ImageButtonsBindingImpl')):
    cases[(i,False)]=(t,c)
# The crop page /app/CropImage.
cases[(106,False)]=('fragment_crop_image','app.ui.binding5.CropImageBindingImpl')
cases=[(i,m,t,c) for (i,m),(t,c) in sorted(cases.items())]
def in_slice(c):
    p=c.replace('.','/')
    return p+'.java' in slice_ or p+'.kt' in slice_
cur=open(D+'DataBinderMapperImpl.java').read()
table=cur[cur.index('  // Maps layout resource ids'):cur.index('  /**\n   * Returns the binding for a view inflated from layoutId')] if '   * Returns the binding for a view inflated from layoutId' in cur else cur[cur.index('  // Maps layout resource ids'):cur.rindex('}')]
s8=open(D+'DataBinderMapperImpl.8.java').read() if os.path.exists(D+'DataBinderMapperImpl.8.java') else cur
nested=s8[s8.index('  // Binding variable names by their variable id.'):s8.rindex('}')]
table=table.rstrip()+'\n'
missing=sorted(set(c for i,m,t,c in cases if not in_slice(c)))
single={};multi={}
for i,m,t,c in cases:
    if in_slice(c): (multi if m else single)[i]=(t,c)
imports=sorted(set(c for t,c in list(single.values())+list(multi.values()) if c.rsplit('.',1)[0]!='com.obrodex.audiototext'))
def case(i,t,c,ind,arg='view'):
    cls=c.split('.')[-1]
    if i in (251,252,253) and arg=='view': arg='new View[]{view}'
    return (f'{ind}case {i}: {{\n{ind}  if ("layout/{t}_0".equals(tag)) {{\n{ind}    return new {cls}(component, {arg});\n'
            f'{ind}  }}\n{ind}  throw new IllegalArgumentException("The tag for {t} is invalid. Received: " + tag);\n{ind}}}\n')
out=[]
w=out.append
w('package com.obrodex.audiototext;\n\n')
for c in imports: w(f'import {c};\n')
w('''
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Chooses the binding class for an inflated layout. A layout resource id is turned into a local
 * index, the view's root tag is checked against the one tag that index accepts, and only then is
 * the binding built. The index, the tag string and the class are tied together only inside the
 * switch cases, so they must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

''')
w(table)
w('''
  /**
   * Returns the binding for a view inflated from layoutId, or null when layoutId has no positive
   * index or its index has no case. Throws a RuntimeException when the view has no tag and an
   * IllegalArgumentException when the tag is not exactly the one the index expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50; groups after the second one are bound by separate methods.
      switch((localizedLayoutId - 1) / 50) {
''')
for g in (0,1):
    w(f'        case {g}:\n          switch(localizedLayoutId) {{\n')
    for i in sorted(single):
        if (i-1)//50==g: w(case(i,*single[i],'            '))
    w('            default:\n              break;\n          }\n          return null;\n')
names={2:'101To150',3:'151To200',4:'201To250',5:'251To300',6:'301To350'}
names.update({g:f'{g*50+1}To{g*50+50}' for g in range(7,(max(single)-1)//50+1)})  # the helpers' own index ranges
for g,n in names.items():
    w(f'        case {g}:\n          return bindLayouts{n}(component, view, localizedLayoutId, tag);\n')
w('        default:\n          break;\n      }\n    }\n    return null;\n  }\n')
for g,n in names.items():
    a=g*50+1
    w(f'\n  // Layouts {a} to {a+49}.\n  private ViewDataBinding bindLayouts{n}(DataBindingComponent component, View view, int localizedLayoutId,\n      Object tag) {{\n    switch(localizedLayoutId) {{\n')
    for i in sorted(single):
        if (i-1)//50==g: w(case(i,*single[i],'      '))
    w('      default:\n        return null;\n    }\n  }\n')
w('''
  // Builds a binding that spans several root views (layouts 251 to 253).
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
''')
for i in sorted(multi): w(case(i,*multi[i],'        ','views'))
w('''      }
    }
    return null;
  }

  /**
   * Turns a tag string such as "layout/view_scan_0" into its layout id. It returns 0 both for a
   * null tag and for a tag that is not a key in sKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.garsalix.album.DataBinderMapperImpl());
    result.add(new com.garsalix.frame.DataBinderMapperImpl());
    result.add(new com.hd.trans.DataBinderMapperImpl());
    result.add(new com.hello7890.adapter.DataBinderMapperImpl());
''' + ''.join('    result.add(new %s.DataBinderMapperImpl());\n' % m for m in ('com.renvonex.invitesdk',)
                 if m.replace('.', '/') + '/DataBinderMapperImpl.java' in slice_) + '''    return result;
  }

''')
w(nested)
w('}\n')
open(D+'DataBinderMapperImpl.java','w').write(''.join(out))
print('%d of %d cases written; binding classes not in the slice (%d):'%(len(single)+len(multi),len(cases),len(missing)))
for c in missing: print('  '+c)
