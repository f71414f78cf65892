// Stand-in for the NetEase NIM UI kit (not served by any registry): the recent contacts list, a
// plain ListView (account with its unread count, then the digest of the last message). It tells
// the callback when the list is loaded, when the total unread count changes and which contact was
// tapped.
package com.netease.nim.uikit.business.recent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is a ListView built in code with no layout file, where the UI kit's fragment inflates
 * its own layout around a RecyclerView.
 */
public class RecentContactsFragment extends Fragment {
    private RecentContactsCallback callback;
    private final List<RecentContact> items = new ArrayList<>();
    private ArrayAdapter<RecentContact> adapter;

    private final Observer<List<RecentContact>> observer = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recents) {
            // Each change reloads the whole list from the client and redraws every row, where the
            // UI kit merges the changed contacts into the list it already holds.
            load();
            if (callback != null) {
                callback.onUnreadCountChange(totalUnreadCount());
            }
        }
    };

    public RecentContactsFragment() {
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<RecentContact>(getContext(), android.R.layout.simple_list_item_2,
                android.R.id.text1, items) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                RecentContact recent = getItem(position);
                String title = recent.getContactId();
                if (recent.getUnreadCount() > 0) {
                    title = title + " (" + recent.getUnreadCount() + ")";
                }
                ((TextView) view.findViewById(android.R.id.text1)).setText(title);
                ((TextView) view.findViewById(android.R.id.text2)).setText(digest(recent));
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (callback != null) {
                    callback.onItemClick(items.get(position));
                }
            }
        });
        return listView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
        load();
        if (callback != null) {
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(totalUnreadCount());
        }
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false);
        super.onDestroyView();
    }

    private void load() {
        items.clear();
        items.addAll(NIMClient.getRecentContacts());
        adapter.notifyDataSetChanged();
    }

    private int totalUnreadCount() {
        int total = 0;
        for (RecentContact recent : items) {
            total += recent.getUnreadCount();
        }
        return total;
    }

    private String digest(RecentContact recent) {
        String digest = null;
        // getDigestOfTipMsg is never called here, so a tip message shows its plain content, where
        // the UI kit asks the callback for the digest of a tip message.
        if (recent.getAttachment() != null && callback != null) {
            digest = callback.getDigestOfAttachment(recent, recent.getAttachment());
        }
        return digest != null ? digest : recent.getContent();
    }
}
