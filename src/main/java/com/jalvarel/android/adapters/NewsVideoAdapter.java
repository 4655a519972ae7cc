/*
 * Pages through news posts, building an ImageViewFragment for each one from the post's thumbnail,
 * rendered content, plain-text title, date and link. updateList appends to the current list while
 * setList swaps in the caller's list, and both tell the pager that the data changed.
 */
package com.jalvarel.android.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.jalvarel.android.model.news.NewsResponse;
import com.jalvarel.android.screen.fragment.video_news.ImageViewFragment;
import com.jalvarel.android.util.JalvarelUtil;

import java.util.ArrayList;
import java.util.List;

public class NewsVideoAdapter extends FragmentStatePagerAdapter {

    /**
     * Starts empty, so getCount is 0 before any list arrives; once setList has replaced this
     * reference, updateList appends into the caller's list.
     */
    private List<NewsResponse> newsResponses = new ArrayList<>();

    public NewsVideoAdapter(FragmentManager fm) {
        super(fm);
    }

    public void updateList(List<NewsResponse> objects) {
        newsResponses.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // With a featured image, the thumbnail is the first VIDEO_THUMBNAIL custom field. Any
        // exception along the way falls through to a page with an empty thumbnail.
        if (newsResponses.get(position).featuredImage != null) {
            try {
                // The featured image only gates the thumbnail lookup. The thumbnail itself comes
                // from customFields, and a missing field or an empty VIDEO_THUMBNAIL list throws
                // and is caught.
                return ImageViewFragment.getInstance(newsResponses.get(position).customFields.getVIDEOTHUMBNAIL().get(0), newsResponses.get(position).content.rendered, JalvarelUtil.stripHtml(newsResponses.get(position).title.rendered), newsResponses.get(position).date, newsResponses.get(position).link);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ImageViewFragment.getInstance("", newsResponses.get(position).content.rendered, JalvarelUtil.stripHtml(newsResponses.get(position).title.rendered), newsResponses.get(position).date, newsResponses.get(position).link);
    }

    @Override
    public int getCount() {
        return newsResponses.size();
    }

    public void setList(List<NewsResponse> mNewsResponses) {
        this.newsResponses = mNewsResponses;
        notifyDataSetChanged();
    }
}
