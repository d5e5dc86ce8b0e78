package com.mitenia.usecaselib_android.wrapper.actors.responseconsumer

import com.mitenia.usecaselib_android.wrapper.actors.model.SourceResponse

class ResponseConsumer(var id: String) {
  /**
   * The dispatcher removes this consumer before calling handle, so each registration receives at
   * most one response.
   */
  fun handle(sourceResponse: SourceResponse) {
    // consume the source response however you want to
  }
}
