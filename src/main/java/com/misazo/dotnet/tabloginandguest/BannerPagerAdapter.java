/*
 * Shows a swipeable strip of banner images, one page per CategoryItem in the list passed in. The
 * pager calls instantiateItem to inflate a page, load its image with Picasso and add it to the
 * container. It calls destroyItem to remove the page again. Each page's own view is the key object
 * the pager tracks.
 */
package com.misazo.dotnet.tabloginandguest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.misazo.DrawableResources;
import com.misazo.Layout;
import com.misazo.ViewIds;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {

    /**
     * Raw list whose elements are cast to CategoryItem when a page is built; its size is the page
     * count.
     */
    private List banners;
    private Context context;

    public BannerPagerAdapter(Context context, List banner) {
        this.context = context;
        this.banners = banner;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A new page view is inflated for each call; page views are not reused.
        LayoutInflater inflater = (LayoutInflater) this.context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        View itemView = inflater.inflate(Layout.view_pager_items, container,
                false);

        ImageView bannerImageView = (ImageView) itemView
                .findViewById(ViewIds.img_banner);
        bannerImageView.setScaleType(ImageView.ScaleType.FIT_XY);

        // An empty URL, in any case, loads the noimage drawable directly instead of requesting a
        // URL; a null URL would throw here.
        if (!((CategoryItem)banners.get(position)).getImageUrl().equalsIgnoreCase(""))
        {
            Picasso.get()
                    .load(((CategoryItem)banners.get(position)).getImageUrl())
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .into(bannerImageView);
        }
        else
        {
            Picasso.get()
                    .load(DrawableResources.noimage)
                    .placeholder(DrawableResources.imageloading)
                    .error(DrawableResources.noimage)
                    .into(bannerImageView);
        }

        // The page must be in the container before it is returned, or the pager would have nothing
        // to show.
        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,
                            @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object objects) {
        // Identity comparison works because instantiateItem returns the inflated view itself as
        // the key.
        return view == objects;
    }

}
