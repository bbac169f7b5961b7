/*
 * Abstract base holding an element count and a page count, with setters that return the instance
 * so calls can be chained.
 */
package com.fenlenix.cloud.client.idcm.internal.dto.commons;

public abstract class PageableDTO {
    private int elements;
    private int pages;

    public int getElements() {
        return elements;
    }

    public int getPages() {
        return pages;
    }

    public PageableDTO setElements(int elements) {
        this.elements = elements;
        return this;
    }

    public PageableDTO setPages(int pages) {
        this.pages = pages;
        return this;
    }
}
