/*
 * RecyclerView adapter that lists local files. Each row shows an icon chosen from the file name,
 * plus the name, path and date text, and gets a click listener built from the adapter, the item
 * and its position. The caller fills the public files list and sets itemClickListener. Rows are
 * inflated from the item_file layout with the inflater created once in the constructor, and
 * FileViewHolder caches the four views so binding does no lookups.
 */
package app.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrodex.audiototext.R;
import com.obrodex.audiototext.utils.FileUtils;
import com.obrodex.audiototext.utils.LocalFileLoader;

import java.util.ArrayList;
import java.util.List;

public class FileListAdapter extends RecyclerView.Adapter {

    /**
     * Filled from outside. getItemCount treats a null list as empty, while onBindViewHolder
     * indexes it directly.
     */
    public List<LocalFileLoader.LocalFileItem> files = new ArrayList<>();
    public Context context;

    public FileListAdapter(Context context) {
        this.context = context;
        files.clear();
        inflater = LayoutInflater.from(this.context);
    }

    public OnFileClickListener itemClickListener;

    public LayoutInflater inflater;

    /**
     * Callback for a tapped file row, given the item and its position at bind time.
     */
    public interface OnFileClickListener {
        void onFileClick(LocalFileLoader.LocalFileItem files, int position);
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        LocalFileLoader.LocalFileItem item = files.get(position);
        String fileName = item.name;
        FileUtils fileUtils = FileUtils.INSTANCE;
        // The checks run in this order and the first match picks the icon, so a name that passes
        // several tests gets the earliest one's icon.
        if (fileUtils.isPdfFile(fileName)) {
            viewHolder.iconView.setImageResource(R.drawable.file_pdf_icon);
        } else if (fileUtils.isWordFile(fileName)) {
            viewHolder.iconView.setImageResource(R.drawable.file_word_icon);
        } else if (fileUtils.isPPtFile(fileName)) {
            viewHolder.iconView.setImageResource(R.drawable.file_ppt_icon);
        } else if (fileUtils.isExcelFile(fileName)) {
            viewHolder.iconView.setImageResource(R.drawable.file_excel_icon);
        } else if (fileUtils.isTxtFile(fileName)) {
            viewHolder.iconView.setImageResource(R.drawable.file_txt_icon);
        } else if (fileUtils.isAudio(fileName)) {
            viewHolder.iconView.setImageResource(R.drawable.icon_file_audio);
        }
        viewHolder.nameView.setText(item.name);
        viewHolder.pathView.setText(item.path);
        viewHolder.timeView.setText(item.getDateTime());
        // The position is captured at bind time, so a row that moves without being rebound still
        // carries its old index.
        viewHolder.itemView.setOnClickListener(new FileItemClickListener(this,item,position));
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = inflater.inflate(R.layout.item_file, parent, false);
        FileViewHolder viewHolder = new FileViewHolder(view);
        return viewHolder;
    }

    public static class FileViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView;
        public TextView pathView;
        public TextView timeView;
        public ImageView iconView;

        public FileViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.file_name);
            pathView = itemView.findViewById(R.id.file_path);
            timeView = itemView.findViewById(R.id.file_time);
            iconView = itemView.findViewById(R.id.icon);
        }
    }
}
