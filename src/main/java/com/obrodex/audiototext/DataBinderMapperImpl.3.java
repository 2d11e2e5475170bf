package com.obrodex.audiototext;

import app.ui.binding5.ShareItemBinding;
import app.ui.binding5.SpacerBinding;
import app.ui.binding5.HeaderBinding;
import app.ui.binding5.SetSignBinding;
import app.ui.binding5.UploadDocBinding;
import app.ui.binding5.TipsBinding2;
import app.ui.binding5.ListItemBinding2;
import app.view.binding.layouts.TransDictHorItemBinding;
import app.ui.binding5.SignBinding;
import app.ui.binding5.ToolsMenuBinding;
import app.ui.binding5.SpecItemBinding;
import app.ui.binding5.TicketItemInfoBinding;
import app.ui.binding5.SearchHisNewBinding;
import app.ui.binding5.UserEvaluateBinding;
import app.ui.binding5.HomeMenuItemBinding2;
import app.ui.binding5.TbsTxtTransBinding;
import app.ui.binding5.SearchToolsNormalBinding;
import app.ui.binding5.ConstraintItemBinding;
import app.ui.binding5.SignFootBinding;
import app.ui.binding5.SingleTextBinding3;

import androidx.databinding.DataBindingComponent;
import lib.databinding.DataBinderMapper;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Maps layout ids to binding objects. Each id is tied to one exact tag string and one binding
 * class, so all three must be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 301 to 320 after checking the view's layout tag.
    public final ViewDataBinding getDataBinder3(DataBindingComponent component, View view, int layoutId, Object tag) {
        int i = layoutId;
        // Every case ends in a return or a throw, so no case falls through into the next one.
        switch (i) {
            case 301:
                // The literal is on the left of equals, so a null tag does not throw a
                // NullPointerException here. It falls through to the exception below, whose
                // message then reads "Received: null".
                if ("layout/vm_search_his_new_0".equals(tag)) {
                    return new SearchHisNewBinding(component, view);
                }
                // A known id with a wrong tag throws instead of returning null, so a view inflated
                // from a different layout fails at this point rather than being bound to the wrong
                // class. The whole string must match, including the "_0" suffix, so another suffix
                // for the same layout also throws.
                throw new IllegalArgumentException("The tag for vm_search_his_new is invalid. Received: " + tag);
            // Binding class names here do not follow the layout names: vm_search_history gets
            // ConstraintItemBinding and vm_search_realtime gets HeaderBinding. Go by the tag
            // string, not the class name, when editing a case.
            case 302:
                if ("layout/vm_search_history_0".equals(tag)) {
                    return new ConstraintItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_search_history is invalid. Received: " + tag);
            case 303:
                if ("layout/vm_search_label_0".equals(tag)) {
                    return new SingleTextBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_search_label is invalid. Received: " + tag);
            case 304:
                if ("layout/vm_search_realtime_0".equals(tag)) {
                    return new HeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_search_realtime is invalid. Received: " + tag);
            case 305:
                if ("layout/vm_search_tools_normal_0".equals(tag)) {
                    return new SearchToolsNormalBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_search_tools_normal is invalid. Received: " + tag);
            case 306:
                if ("layout/vm_set_sign_0".equals(tag)) {
                    return new SetSignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_set_sign is invalid. Received: " + tag);
            case 307:
                if ("layout/vm_share_app_0".equals(tag)) {
                    return new ShareItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_share_app is invalid. Received: " + tag);
            case 308:
                if ("layout/vm_sign_0".equals(tag)) {
                    return new SignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_sign is invalid. Received: " + tag);
            case 309:
                if ("layout/vm_sign_foot_0".equals(tag)) {
                    return new SignFootBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_sign_foot is invalid. Received: " + tag);
            case 310:
                if ("layout/vm_space_0".equals(tag)) {
                    return new SpacerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_space is invalid. Received: " + tag);
            case 311:
                if ("layout/vm_spec_item_0".equals(tag)) {
                    return new SpecItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_spec_item is invalid. Received: " + tag);
            case 312:
                if ("layout/vm_tbs_txt_trans_0".equals(tag)) {
                    return new TbsTxtTransBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_tbs_txt_trans is invalid. Received: " + tag);
            case 313:
                if ("layout/vm_ticket_0".equals(tag)) {
                    return new ListItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_ticket is invalid. Received: " + tag);
            case 314:
                if ("layout/vm_ticket_item_info_0".equals(tag)) {
                    return new TicketItemInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_ticket_item_info is invalid. Received: " + tag);
            case 315:
                if ("layout/vm_tips_0".equals(tag)) {
                    return new TipsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_tips is invalid. Received: " + tag);
            case 316:
                if ("layout/vm_tools_menu_0".equals(tag)) {
                    return new ToolsMenuBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_tools_menu is invalid. Received: " + tag);
            case 317:
                if ("layout/vm_trans_dict_hor_item_0".equals(tag)) {
                    return new TransDictHorItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_trans_dict_hor_item is invalid. Received: " + tag);
            // vm_trans_dict_item is bound with HomeMenuItemBinding2, not a trans-dict class. Only
            // vm_trans_dict_hor_item uses TransDictHorItemBinding.
            case 318:
                if ("layout/vm_trans_dict_item_0".equals(tag)) {
                    return new HomeMenuItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_trans_dict_item is invalid. Received: " + tag);
            case 319:
                if ("layout/vm_upload_doc_0".equals(tag)) {
                    return new UploadDocBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_upload_doc is invalid. Received: " + tag);
            case 320:
                if ("layout/vm_user_evaluate_0".equals(tag)) {
                    return new UserEvaluateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for vm_user_evaluate is invalid. Received: " + tag);
            // Ids outside 301 to 320 return null instead of throwing. Null therefore means "not an
            // id in this range", which is different from the exception for a bad tag on a known
            // id.
            default:
                return null;
        }
    }
}
