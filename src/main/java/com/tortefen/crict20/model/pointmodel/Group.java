package com.tortefen.crict20.model.pointmodel;

import c.c.e.b0.b_2;

/**
 * A named group whose rows sit two levels down, at entities.entity.
 */
public class Group {

    @b_2("id")
    public String id;
    @b_2("name")
    public String name;
    /**
     * A single Entities wrapper, not a list. It may be null, so check it before reaching for its
     * rows.
     */
    @b_2("entities")
    public Entities entities;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Entities getEntities() {
        return entities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setEntities(Entities entities) {
        this.entities = entities;
    }

}
