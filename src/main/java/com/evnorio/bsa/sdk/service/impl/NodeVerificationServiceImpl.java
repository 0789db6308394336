/*
 * Keeps an in-memory list of key/value pairs and answers whether a given pair was stored. Both
 * public methods first prune nodes past the age limit, so an expired pair never verifies. Adding a
 * key that already exists replaces its value in place instead of appending a second node.
 */
package com.evnorio.bsa.sdk.service.impl;

import com.evnorio.bsa.sdk.service.able.NodeVerificationServiceable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 키와 값의 쌍이 일치하는지 체크하는 기능
 */
public class NodeVerificationServiceImpl implements NodeVerificationServiceable {
    /**
     * A node is removed once more than this many whole days have passed. With 1, a node is still
     * kept at 47 hours (1 day after truncation) and dropped at 48 hours (2 days).
     */
    private static final int NODE_REMOVE_DAY = 1;

    private List<VerificationNode> mVerificationNodes;

    public NodeVerificationServiceImpl() {
        mVerificationNodes = new ArrayList<VerificationNode>();
    }

    @Override
    public void addVerificationModel(String key, String value) {
        removeVerificationModelByDate();

        boolean isEdited = false;

        for (VerificationNode node : mVerificationNodes) {
            if (node.key.equals(key)) {
                // The node keeps its original createdAt, so expiry still counts from the first add
                // of that key.
                node.value = value;
                isEdited = true;
                break;
            }
        }

        if (!isEdited) {
            mVerificationNodes.add(new VerificationNode(key, value));
        }
    }

    @Override
    public boolean isVerification(String key, String value) {
        removeVerificationModelByDate();

        for (VerificationNode node : mVerificationNodes) {
            // Both key and value must match. A known key with a different value returns false.
            if (node.key.equals(key) && node.value.equals(value)) {
                return true;
            }
        }

        return false;
    }

    private void removeVerificationModelByDate() {
        if (mVerificationNodes.size() == 0) {
            return;
        }

        Iterator<VerificationNode> iterator = mVerificationNodes.iterator();

        while (iterator.hasNext()) {
            VerificationNode node = iterator.next();
            // Integer division truncates to whole days. Math.abs also counts a createdAt in the
            // future as elapsed time.
            long differentDate = Math.abs((new Date().getTime() - node.createdAt.getTime()) / (24 * 60 * 60 * 1000));

            if (differentDate > NODE_REMOVE_DAY) {
                iterator.remove();
            }
        }
    }

    public class VerificationNode {
        public String key;
        public String value;
        public Date createdAt;

        public VerificationNode(String key, String value) {
            this.key = key;
            this.value = value;
            this.createdAt = new Date();
        }

        public VerificationNode(String key, String value, String merchant, String apiKey, String auth, String service) {
            this.createdAt = new Date();
        }
    }
}
