/*
 * Spinner that lists strings with hand-built drop-down rows highlighting the current choice, and
 * turns a selection into a document type for an UploadDocumentFragment. setContent must supply the
 * items before anything shows. The OnTypeSelectListener overload reaches the fragment through a
 * cast to SpinnerFragmentListener. It stores the chosen RCOcrType, requeries that type's records
 * and refreshes the fragment's header icon, title and tip, so item order has to match the
 * position-to-type table there.
 */
package com.obrodex.audiototext.ui.view;

import app.ui.binding5.DialogSettingsBinding;
import app.ui.listener2.SpinnerFragmentListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.hd.rectificationlib.R;
import com.obrodex.audiototext.model.bean.RCOcrType;
import com.obrodex.audiototext.ui.fragment.UploadDocumentFragment;
import com.obrodex.audiototext.ui.viewmodel.RecordViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

@SuppressWarnings("all")
public class SimpleSpinner extends AppCompatSpinner {

    /**
     * Kept as the caller's list, while the adapter gets a separate array from toArray, so later
     * edits to this list do not reach the adapter.
     */
    public ArrayList<String> items;

    public ArrayAdapter adapter;

    /**
     * Empty marker type, which the selection overload casts to SpinnerFragmentListener.
     */
    public interface OnTypeSelectListener{
    }

    public SimpleSpinner(Context context, AttributeSet attributeSet){
        super(context, attributeSet);
    }

    public SimpleSpinner(Context context, AttributeSet attributeSet, int style){
        super(context, attributeSet, style);
    }

    public void setContent(ArrayList<String> items){

        this.items = items;

        adapter = new ArrayAdapter(getContext(), 2131493423, items.toArray(new String[]{})) {
            @Override
            public View getDropDownView(int i, View view, ViewGroup viewGroup) {

                // A new row is inflated on every call, ignoring the recycled view, so each time
                // the list opens the rows are recolored against the current selection.
                View v = View.inflate(getContext(), 2131493422, null);
                TextView tv = v.findViewById(R.id.tv_title);

                // Inside the anonymous adapter this call resolves to the spinner's
                // getSelectedItemPosition, since ArrayAdapter has no such method.
                if (getSelectedItemPosition() == i) {
                    tv.setTextColor(Color.parseColor("#1675FE"));
                } else {
                    tv.setTextColor(Color.BLACK);
                }

                // getItem here is the adapter's own and reads the array built from items.
                tv.setText(getItem(i).toString());

                return v;

            }
        };

        adapter.setDropDownViewResource(2131493422);

        setAdapter(adapter);

    }

    public void setDefaultContent(String name){

    }

    @Override
    public int getSelectedItemPosition() {
        return super.getSelectedItemPosition();
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
    }

    /**
     * The listener must be a SpinnerFragmentListener, or the cast inside onItemSelected throws
     * ClassCastException on the first selection.
     */
    public void setOnItemSelectedListener(OnTypeSelectListener listener){

        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                UploadDocumentFragment fragment = ((SpinnerFragmentListener) listener).fragment;

                // Map the selected position to the document type
                RCOcrType type;
                // For example, position 2 gives FILE_EXCEL_TRANS, and any position past 6 falls
                // back to DocumentsTranslate.
                switch (i) {
                    case 0:
                        type = RCOcrType.FILE_PDF_TRANS;
                        break;
                    case 1:
                        type = RCOcrType.FILE_WORD_TRANS;
                        break;
                    case 2:
                        type = RCOcrType.FILE_EXCEL_TRANS;
                        break;
                    case 3:
                        type = RCOcrType.FILE_PPT_TRANS;
                        break;
                    case 4:
                        type = RCOcrType.FILE_TXT_TRANS;
                        break;
                    case 5:
                        type = RCOcrType.ImportAudio2Translate;
                        break;
                    case 6:
                        type = RCOcrType.VideoVoiceTranslate;
                        break;
                    default:
                        type = RCOcrType.DocumentsTranslate;
                        break;
                }
                // The type is stored first because the query and the header branch below read it
                // back through getOcrType.
                fragment.setOcrType(type);
                // The records of the new type, with the query's default order (newest first).
                fragment.getRecordViewModel().queryRecordByCorType(fragment.getOcrType(), "createTime", "DESC", false);

                RCOcrType ocrType = fragment.getOcrType();
                // binding is read from the fragment's public field and must be non-null when a
                // selection arrives.
                DialogSettingsBinding binding = fragment.binding;
                // Audio types share one header and video types another, while each file format
                // gets its own.
                if (ocrType == RCOcrType.ImportAudio2Translate || ocrType == RCOcrType.ImportAudio2Text
                        || ocrType == RCOcrType.SimultaneousInterpretation) {
                    binding.ivType.setImageResource(2131624059);
                    binding.tvTitle.setText(2131822159);
                    binding.tvTip.setText(2131820824);
                } else if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
                    binding.ivType.setImageResource(2131624065);
                    binding.tvTitle.setText(2131822165);
                    binding.tvTip.setText(2131822191);
                } else if (ocrType == RCOcrType.FILE_PDF_TRANS) {
                    binding.ivType.setImageResource(2131624062);
                    binding.tvTitle.setText(2131822162);
                    binding.tvTip.setText(2131821575);
                } else if (ocrType == RCOcrType.FILE_WORD_TRANS) {
                    binding.ivType.setImageResource(2131624060);
                    binding.tvTitle.setText(2131822166);
                    binding.tvTip.setText(2131822248);
                } else if (ocrType == RCOcrType.FILE_EXCEL_TRANS) {
                    binding.ivType.setImageResource(2131624061);
                    binding.tvTitle.setText(2131822161);
                    binding.tvTip.setText(2131821034);
                } else if (ocrType == RCOcrType.FILE_PPT_TRANS) {
                    binding.ivType.setImageResource(2131624063);
                    binding.tvTitle.setText(2131822163);
                    binding.tvTip.setText(2131821639);
                } else if (ocrType == RCOcrType.FILE_TXT_TRANS) {
                    binding.ivType.setImageResource(2131624064);
                    binding.tvTitle.setText(2131822164);
                    binding.tvTip.setText(2131822147);
                } else {
                    // Types not matched above keep whatever icon was last shown; only the title
                    // and tip change.
                    binding.tvTitle.setText(2131822160);
                    binding.tvTip.setText(2131820979);
                }

                // Reports the selection to the SensorsData tracker after the header has been
                // updated.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }
}
