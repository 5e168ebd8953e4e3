/*
 * Shows a list of apps, each row with a name, a logo that Glide loads from the model's logo
 * string, and a blinking link that opens the model's store link. The constructor stores the
 * context and the list without copying it. Each bind, count and click reads that list as it is at
 * that moment, so the caller must send a notify call after changing it. Each row is inflated from
 * more_app_item, and its holder looks up the three child views once so binds can reuse them.
 */
package com.calnolix.firevpnpro.SkipData;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolix.firevpnpro.R;

import java.util.List;

public class Render_Adapter extends RecyclerView.Adapter<Render_Adapter.Myviewholder>{
    public Render_Adapter(Context context, List<Url_model> list) {

        this.context=context;
        this.list = list;
    }

    public List<Url_model> list;
    private Context context;
    @Override
    public Myviewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving RecyclerView to attach the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.more_app_item,parent,false);
        return new Myviewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myviewholder myviewholder, int position) {
        // Endless fade in and out of the store link
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(200);
        animation.setStartOffset(50);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);

        myviewholder.appname.setText(list.get(position).getAppName());
        Glide.with(context).load(list.get(position).getLogo()).into(myviewholder.imageView);
        // A TextView only scrolls as a marquee while selected, so this lets a long name scroll if
        // the layout sets marquee ellipsizing.
        myviewholder.appname.setSelected(true);
        myviewholder.playlink.startAnimation(animation);

        myviewholder.playlink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row's position now, not at bind: a targeted notify call does not rebind the
                // rows it moves.
                int now = myviewholder.getBindingAdapterPosition();
                // NO_POSITION means the row was removed or its adapter data is pending, so the
                // click is dropped rather than calling list.get(-1).
                if (now == RecyclerView.NO_POSITION) {
                    return;
                }
                Uri uri = Uri.parse(list.get(now).getPlaystore_Link());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class Myviewholder extends RecyclerView.ViewHolder {
        private TextView appname, playlink;
        private ImageView imageView;

        public Myviewholder(@NonNull View itemView) {
            super(itemView);
            appname = itemView.findViewById(R.id.appname);
            // The holder assumes the layout has all three ids; a missing id leaves that field null
            // and the bind fails on it.
            playlink = itemView.findViewById(R.id.playslink);
            imageView = itemView.findViewById(R.id.imageview);
        }
    }
}
