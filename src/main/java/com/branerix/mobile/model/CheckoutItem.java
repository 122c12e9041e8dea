/*
 * Data holder for one checkout entry read by Simple XML. Every field is an optional string
 * element, so any element missing from the XML leaves that field null. The class has no @Root, so
 * it takes its element name from the list that contains it, such as the checkout entry in
 * Checkouts. Price is kept as the text received, with no parsing or currency handling here.
 */
package com.branerix.mobile.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;

/**
 * Serializable, so an item can be passed inside a Bundle or Intent.
 */
public class CheckoutItem implements Serializable {
    @Element(required = false)
    private String id;
    @Element(required = false)
    private String title;
    @Element(required = false)
    private String thumbnail;
    @Element(required = false)
    private String status;
    @Element(required = false)
    private String nextStep;
    @Element(required = false)
    private String dealerName;
    @Element(required = false)
    private String detailUrl;
    @Element(required = false)
    private String iconName;
    @Element(required = false)
    private String price;
    @Element(required = false)
    private String nextStepIcon;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNextStep() {
        return nextStep;
    }

    public void setNextStep(String nextStep) {
        this.nextStep = nextStep;
    }

    public String getDealerName() {
        return dealerName;
    }

    public void setDealerName(String dealerName) {
        this.dealerName = dealerName;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNextStepIcon() {
        return nextStepIcon;
    }

    public void setNextStepIcon(String nextStepIcon) {
        this.nextStepIcon = nextStepIcon;
    }

    @Override
    public String toString() {
        // Each value is wrapped in quotes, and null prints as 'null'; for example id "7" and title
        // "Watch" with nothing else set give CheckoutItem{id='7', title='Watch', thumbnail='null',
        // … nextStepIcon='null'}.
        return "CheckoutItem{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", thumbnail='" + thumbnail + '\'' +
                ", status='" + status + '\'' +
                ", nextStep='" + nextStep + '\'' +
                ", dealerName='" + dealerName + '\'' +
                ", detailUrl='" + detailUrl + '\'' +
                ", iconName='" + iconName + '\'' +
                ", price='" + price + '\'' +
                ", nextStepIcon='" + nextStepIcon + '\'' +
                '}';
    }
}
