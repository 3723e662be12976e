// Stand-in for the Meta Audience Network SDK, which cannot serve ads here (see README.md).
package com.facebook.ads;

public interface Ad {
}
