/*
 * Holds one review row as parsed from the review search response. The activity fills every field
 * through the setters, and ReviewAdapter reads product name, nickname, status, rating, created
 * date, re_status and summary back for display. All values are kept as the strings received,
 * rating and dates included, with no parsing or validation.
 */
package com.misazo.dotnet.profile.myreview;

public class ReviewItem {

    /**
     * Fields are package-private and named after the JSON keys they come from. The activity passes
     * optString results, so each field is "" rather than null when its key was missing.
     */
    String action_date;
    String author;
    String created_date;
    String main_image_file;
    String nickname;
    String product_code;
    String product_name;
    String rating;
    String rating_id;
    String re_status;
    String review;
    String review_status;
    String status;
    String summary;

    /**
     * Returns exactly the string given to setCreatedDate, which the adapter shows as the review
     * date.
     */
    public String getCreatedDate()
    {
        return this.created_date;
    }

    public String getNickname()
    {
        return this.nickname;
    }

    public String getProductName() {
        return this.product_name;
    }

    public String getRating() {
        return this.rating;
    }

    /**
     * Returns re_status, which the adapter places in the approved/rejected date view.
     */
    public String getReStatus() {
        return this.re_status;
    }

    public String getStatus() {
        return this.status;
    }

    public String getSummary() {
        return summary;
    }

    public void setActionDate(String action_date)
    {
        this.action_date = action_date;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public void setCreatedDate(String created_date)
    {
        this.created_date = created_date;
    }

    public void setMainImageFile(String main_image_file)
    {
        this.main_image_file = main_image_file;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setProductCode(String product_code)
    {
        this.product_code = product_code;
    }

    public void setProductName(String product_name)
    {
        this.product_name = product_name;
    }

    public void setRating(String rating)
    {
        this.rating = rating;
    }

    public void setRatingId(String rating_id)
    {
        this.rating_id = rating_id;
    }

    public void setReStatus(String re_status)
    {
        this.re_status = re_status;
    }

    public void setReview(String review)
    {
        this.review = review;
    }

    public void setReviewStatus(String review_status)
    {
        this.review_status = review_status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
