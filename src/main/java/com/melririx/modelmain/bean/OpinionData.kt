package com.melririx.modelmain.bean

/** The backend's answer to a feedback message; the app reads nothing from it. */
class OpinionData
