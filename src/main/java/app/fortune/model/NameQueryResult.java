/*
 * Models the nested result of a name query as plain mutable beans. A top-level holder keeps int
 * and date-string fields, a NameInfo with a name's scores and an optional NameDetails tree, and a
 * SearchInfo that wraps a flatter NameDetailInfo. Values are set and read through accessors, and
 * from NameDetails downward also through public fields that reach the same storage. getNameLength
 * is the one method that computes a value: it combines fullName with surnames, so both must be set
 * before it is called.
 */
package app.fortune.model;

import java.io.Serializable;
import java.util.List;

/**
 * All nested types are static, so a NameInfo, SearchInfo or any detail object can be created
 * without an enclosing NameQueryResult.
 */
public class NameQueryResult implements Serializable {
    /**
     * Int fields default to 0 when never set, so a 0 read back can mean either unset or an
     * explicit zero.
     */
    private int actionId;
    private int code;
    /**
     * nameInfo and searchInfo start null and are independent of each other; their getters return
     * null until something assigns them.
     */
    private NameInfo nameInfo;
    private SearchInfo searchInfo;
    private int showInform;
    /**
     * Kept as text; nothing in this class parses it or checks its format.
     */
    private String systemDate;
    /**
     * getVip and setVip read and write this field, so code that uses the accessors never sees the
     * underscore name.
     */
    private int is_vip;

    public int getActionId() {
        return actionId;
    }

    public int getCode() {
        return code;
    }

    public int getVip() {
        return is_vip;
    }

    public NameInfo getNameInfo() {
        return nameInfo;
    }

    public SearchInfo getSearchInfo() {
        return searchInfo;
    }

    public int getShowInform() {
        return showInform;
    }

    public String getSystemDate() {
        return systemDate;
    }

    /**
     * Setters are plain assignments with no range or null checks and may be called in any order.
     */
    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setVip(int vip) {
        this.is_vip = vip;
    }

    public void setNameInfo(NameInfo nameInfo) {
        this.nameInfo = nameInfo;
    }

    public void setSearchInfo(SearchInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    public void setShowInform(int showInform) {
        this.showInform = showInform;
    }

    public void setSystemDate(String systemDate) {
        this.systemDate = systemDate;
    }

    /**
     * Holds one name's scores and texts plus an optional NameDetails tree. details stays null
     * until something assigns it, so callers of getDetails must handle null.
     */
    public static class NameInfo implements Serializable {

        private int amount;
        /**
         * String fields default to null, and their getters pass null through unchanged.
         */
        private String appraise;
        private String birthday;
        private NameDetails details;
        private String fullName;
        private String intro;
        private String introLight;
        private int nameLevel;
        /**
         * nameScore is stored as text while nameLevel and star are ints, so any arithmetic on the
         * score needs parsing by the caller.
         */
        private String nameScore;
        /**
         * The accessors for pBirthday and pTime use a capital P. The JavaBeans introspector
         * therefore reports the properties as PBirthday and PTime, because it keeps a name
         * unchanged when its first two letters are uppercase.
         */
        private String pBirthday;
        private String pTime;
        private int sex;
        private int star;
        /**
         * getNameLength subtracts this count from fullName's length. At the default of 0, the
         * whole full name counts.
         */
        private int surnames;

        /**
         * None of these setters validate, so sex, star and surnames accept any int, including
         * negatives.
         */
        public void setPTime(String pTime) {
            this.pTime = pTime;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public void setStar(int star) {
            this.star = star;
        }

        public void setSurnames(int surnames) {
            this.surnames = surnames;
        }

        public int getAmount() {
            return amount;
        }

        public String getAppraise() {
            return appraise;
        }

        public String getBirthday() {
            return birthday;
        }

        /**
         * Returns the stored NameDetails object itself, so changes made through it alter this
         * NameInfo's details.
         */
        public NameDetails getDetails() {
            return details;
        }

        /**
         * getNameLength reads fullName and surnames through getFullName and getSurnames rather
         * than the fields, so overriding either getter in a subclass changes its result.
         */
        public String getFullName() {
            return fullName;
        }

        public String getIntro() {
            return intro;
        }

        public String getIntroLight() {
            return introLight;
        }

        public int getNameLevel() {
            return nameLevel;
        }

        public String getNameScore() {
            return nameScore;
        }

        public String getPBirthday() {
            return pBirthday;
        }

        public String getPTime() {
            return pTime;
        }

        public int getSex() {
            return sex;
        }

        public int getStar() {
            return star;
        }

        /**
         * Length of the given name: the full name's length less the surname's characters, as
         * NameSearchResponse.NameInfo.getFirstNameLength counts it; 0 without a full name.
         */
        public int getNameLength() {
            // Example: a full name of three UTF-16 units with surnames 1 gives 3 - 1 = 2. A
            // surnames value larger than the length gives a negative number. String.length counts
            // UTF-16 units, so a character outside the Basic Multilingual Plane adds two.
            return getFullName() != null ? getFullName().length() - getSurnames() : 0;
        }

        public int getSurnames() {
            return surnames;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setAppraise(String appraise) {
            this.appraise = appraise;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public void setDetails(NameDetails details) {
            this.details = details;
        }

        /**
         * Nothing caches the length, so a new full name changes what getNameLength returns on its
         * next call.
         */
        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setIntroLight(String introLight) {
            this.introLight = introLight;
        }

        public void setNameLevel(int nameLevel) {
            this.nameLevel = nameLevel;
        }

        public void setNameScore(String nameScore) {
            this.nameScore = nameScore;
        }

        public void setPBirthday(String pBirthday) {
            this.pBirthday = pBirthday;
        }

        /**
         * Detail tree for one name. The fields are public and also have accessors, so setter calls
         * and direct field writes are interchangeable. Every field starts null or 0, and nothing
         * requires any of them to be filled.
         */
        public static class NameDetails {
            /**
             * Read and written through getSpelling and setSpelling. Bean tools therefore see a
             * property named spelling, while tools that read fields directly see nameSpelling.
             */
            public String nameSpelling;
            public int strokeCount;
            /**
             * triad and fiveGrid are nested objects that start null, so a caller walking into them
             * must check each level before reading deeper fields.
             */
            public TriadInfo triad;
            public String wordMeaning;
            public String nameMeaning;
            public String zodiac;
            public String sound;
            public FiveGrid fiveGrid;
            public String lucky;
            public String wisdom;
            public String wuxing;
            public String luck;
            public String tips;
            /**
             * List fields start null, not empty. Nothing here checks the lists, so any list that
             * is assigned may hold null elements or duplicates.
             */
            public List<String> charList;
            public List<String> skills;
            public List<String> tags;
            public List<String> meanings;
            /**
             * Elements of strokeList are Explanation objects and elements of similarNames are
             * StrokeInfo objects, as declared, whatever the field names suggest.
             */
            public List<Explanation> strokeList;
            public List<StrokeInfo> similarNames;
            public List<String> wordList;
            public List<RelatedItem> relatedItems;
            public List<String> ratings;
            public List<String> remarks;

            /**
             * Each setter stores the reference it receives. Passing null clears the field, and a
             * list passed in stays shared with the caller, so the caller's later changes to it
             * show here.
             */
            public void setLucky(String lucky) {
                this.lucky = lucky;
            }

            public void setSkills(List<String> skills) {
                this.skills = skills;
            }

            public void setSpelling(String nameSpelling) {
                this.nameSpelling = nameSpelling;
            }

            public void setSimilarNames(List<StrokeInfo> similarNames) {
                this.similarNames = similarNames;
            }

            public void setRatings(List<String> ratings) {
                this.ratings = ratings;
            }

            public void setRemarks(List<String> remarks) {
                this.remarks = remarks;
            }

            public void setMeanings(List<String> meanings) {
                this.meanings = meanings;
            }

            public void setStrokeCount(int strokeCount) {
                this.strokeCount = strokeCount;
            }

            public void setRelatedItems(List<RelatedItem> relatedItems) {
                this.relatedItems = relatedItems;
            }

            public void setWisdom(String wisdom) {
                this.wisdom = wisdom;
            }

            public void setWuxing(String wuxing) {
                this.wuxing = wuxing;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setFiveGrid(FiveGrid fiveGrid) {
                this.fiveGrid = fiveGrid;
            }

            public void setStrokeList(List<Explanation> strokeList) {
                this.strokeList = strokeList;
            }

            public void setSound(String sound) {
                this.sound = sound;
            }

            public void setCharList(List<String> charList) {
                this.charList = charList;
            }

            public void setNameMeaning(String nameMeaning) {
                this.nameMeaning = nameMeaning;
            }

            public void setLuck(String luck) {
                this.luck = luck;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setWordList(List<String> wordList) {
                this.wordList = wordList;
            }

            public void setTriad(TriadInfo triad) {
                this.triad = triad;
            }

            public void setWordMeaning(String wordMeaning) {
                this.wordMeaning = wordMeaning;
            }

            public void setZodiac(String zodiac) {
                this.zodiac = zodiac;
            }

            /**
             * Getters return the stored references, so a returned list can be modified in place
             * and the change shows on this object.
             */
            public TriadInfo getTriad() {
                return triad;
            }

            public String getWordMeaning() {
                return wordMeaning;
            }

            public String getZodiac() {
                return zodiac;
            }

            public String getLucky() {
                return lucky;
            }

            public List<String> getSkills() {
                return skills;
            }

            public String getSpelling() {
                return nameSpelling;
            }

            public List<StrokeInfo> getSimilarNames() {
                return similarNames;
            }

            public List<String> getRatings() {
                return ratings;
            }

            public List<String> getRemarks() {
                return remarks;
            }

            public List<String> getMeanings() {
                return meanings;
            }

            public int getStrokeCount() {
                return strokeCount;
            }

            public List<RelatedItem> getRelatedItems() {
                return relatedItems;
            }

            public String getWisdom() {
                return wisdom;
            }

            public String getWuxing() {
                return wuxing;
            }

            public String getTips() {
                return tips;
            }

            public FiveGrid getFiveGrid() {
                return fiveGrid;
            }

            public List<Explanation> getStrokeList() {
                return strokeList;
            }

            public String getSound() {
                return sound;
            }

            public List<String> getCharList() {
                return charList;
            }

            public String getNameMeaning() {
                return nameMeaning;
            }

            public String getLuck() {
                return luck;
            }

            public List<String> getTags() {
                return tags;
            }

            public List<String> getWordList() {
                return wordList;
            }

            /**
             * Four public text fields, each null until assigned; no rule here requires any of them
             * to be set.
             */
            public static class RelatedItem {
                public String label;
                public String value;
                public String detail;
                public String note;

                public String getLabel() {
                    return label;
                }

                public String getValue() {
                    return value;
                }

                public String getNote() {
                    return note;
                }

                public String getDetail() {
                    return value;
                }

                public void setLabel(String label) {
                    this.label = label;
                }

                public void setDetail(String detail) {
                    this.detail = detail;
                }

                public void setNote(String note) {
                    this.note = note;
                }

                public void setValue(String value) {
                    this.value = value;
                }
            }

            /**
             * strokeCount is an int and defaults to 0, which can't be told apart from an explicit
             * 0. The text fields default to null.
             */
            public static class StrokeInfo {
                public int strokeCount;
                public String nameText;
                public String meaningText;
                public String luckText;
                public String summary;

                public int getStrokeCount() {
                    return strokeCount;
                }

                public String getMeaningText() {
                    return meaningText;
                }

                public String getSummary() {
                    return summary;
                }

                public String getLuckText() {
                    return luckText;
                }

                public String getNameText() {
                    return nameText;
                }

                public void setStrokeCount(int strokeCount) {
                    this.strokeCount = strokeCount;
                }

                public void setMeaningText(String meaningText) {
                    this.meaningText = meaningText;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public void setLuckText(String luckText) {
                    this.luckText = luckText;
                }

                public void setNameText(String nameText) {
                    this.nameText = nameText;
                }
            }

            /**
             * A flat set of optional text fields. Each is null until set, and none depends on
             * another, so they can be filled in any order or left empty.
             */
            public static class Explanation {
                public String overall;
                public String summary;
                public String caution;
                public String health;
                public String career;
                public String marriage;
                public String wealth;
                public String family;
                public String friendship;
                public String education;
                public String travel;
                public String luck;
                public String children;
                public String mood;
                public String longevity;
                public String study;
                public String hobby;
                public String reputation;
                public String partner;
                public String quality;
                public String retirement;
                public String status;
                public String talent;
                public String unity;
                public String vitality;
                public String wisdom;
                public String prosperity;
                public String yearlyTrend;
                public String zodiacSign;

                public String getOverall() {
                    return overall;
                }

                public String getWealth() {
                    return wealth;
                }

                public String getRetirement() {
                    return retirement;
                }

                public void setMood(String mood) {
                    this.mood = mood;
                }

                public void setCareer(String career) {
                    this.career = career;
                }

                public void setCaution(String caution) {
                    this.caution = caution;
                }

                public void setStatus(String status) {
                    this.status = status;
                }

                public void setChildren(String children) {
                    this.children = children;
                }

                public void setSummary(String summary) {
                    this.summary = summary;
                }

                public void setStudy(String study) {
                    this.study = study;
                }

                public void setReputation(String reputation) {
                    this.reputation = reputation;
                }

                public void setOverall(String overall) {
                    this.overall = overall;
                }

                public void setFriendship(String friendship) {
                    this.friendship = friendship;
                }

                public void setHobby(String hobby) {
                    this.hobby = hobby;
                }

                public void setHealth(String health) {
                    this.health = health;
                }

                public void setYearlyTrend(String yearlyTrend) {
                    this.yearlyTrend = yearlyTrend;
                }

                public void setTalent(String talent) {
                    this.talent = talent;
                }

                public void setTravel(String travel) {
                    this.travel = travel;
                }

                public void setMarriage(String marriage) {
                    this.marriage = marriage;
                }

                public void setPartner(String partner) {
                    this.partner = partner;
                }

                public void setLuck(String luck) {
                    this.luck = luck;
                }

                public void setVitality(String vitality) {
                    this.vitality = vitality;
                }

                public void setZodiacSign(String zodiacSign) {
                    this.zodiacSign = zodiacSign;
                }

                public void setWisdom(String wisdom) {
                    this.wisdom = wisdom;
                }

                public void setLongevity(String longevity) {
                    this.longevity = longevity;
                }

                public void setFamily(String family) {
                    this.family = family;
                }

                public String getMood() {
                    return mood;
                }

                public void setQuality(String quality) {
                    this.quality = quality;
                }

                public String getCareer() {
                    return career;
                }

                public void setProsperity(String prosperity) {
                    this.prosperity = prosperity;
                }

                public String getCaution() {
                    return caution;
                }

                public void setUnity(String unity) {
                    this.unity = unity;
                }

                public String getStatus() {
                    return status;
                }

                public void setEducation(String education) {
                    this.education = education;
                }

                public String getChildren() {
                    return children;
                }

                public void setWealth(String wealth) {
                    this.wealth = wealth;
                }

                public String getSummary() {
                    return summary;
                }

                public void setRetirement(String retirement) {
                    this.retirement = retirement;
                }

                public String getStudy() {
                    return study;
                }

                public String getReputation() {
                    return reputation;
                }

                /**
                 * Reads overall, the same field that getOverall returns, so the two getters always
                 * agree and setOverall changes what each returns.
                 */
                public String getOverall2() {
                    return overall;
                }

                public String getFriendship() {
                    return friendship;
                }

                public String getHobby() {
                    return hobby;
                }

                public String getHealth() {
                    return health;
                }

                public String getYearlyTrend() {
                    return yearlyTrend;
                }

                public String getTalent() {
                    return talent;
                }

                public String getTravel() {
                    return travel;
                }

                public String getMarriage() {
                    return marriage;
                }

                public String getPartner() {
                    return partner;
                }

                public String getLuck() {
                    return luck;
                }

                public String getVitality() {
                    return vitality;
                }

                public String getZodiacSign() {
                    return zodiacSign;
                }

                public String getWisdom() {
                    return wisdom;
                }

                public String getLongevity() {
                    return longevity;
                }

                public String getFamily() {
                    return family;
                }

                public String getQuality() {
                    return quality;
                }

                public String getProsperity() {
                    return prosperity;
                }

                public String getUnity() {
                    return unity;
                }
            }

            /**
             * Pairs String number fields with five sub-grid objects. The numbers stay text, and
             * each sub-grid slot has its own class with the same nine-field shape, so one sub-grid
             * object can't be placed in another's slot even when the contents match.
             */
            public static class FiveGrid {
                public String heavenNumber;
                public String earthNumber;
                public String personNumber;
                public SubGridFive outerGrid;
                public SubGridFour innerGrid;
                public SubGridThree totalGrid;
                public String outerNumber;
                public String totalNumber;
                public SubGridTwo yearGrid;
                public SubGridOne hourGrid;

                /**
                 * Number getters return the text as stored. Callers that need arithmetic must
                 * parse it and handle null.
                 */
                public String getHeavenNumber() {
                    return heavenNumber;
                }

                public String getEarthNumber() {
                    return earthNumber;
                }

                public String getPersonNumber() {
                    return personNumber;
                }

                /**
                 * Reads heavenNumber, the same field as getHeavenNumber, so setHeavenNumber
                 * changes what both return.
                 */
                public String getHeavenNumber2() {
                    return heavenNumber;
                }

                public String getTotalNumber() {
                    return totalNumber;
                }

                /**
                 * Sub-grid getters return the held object, or null until one is assigned; changes
                 * made through it alter this FiveGrid.
                 */
                public SubGridFive getOuterGrid() {
                    return outerGrid;
                }

                public SubGridOne getHourGrid() {
                    return hourGrid;
                }

                public SubGridThree getTotalGrid() {
                    return totalGrid;
                }

                public SubGridTwo getYearGrid() {
                    return yearGrid;
                }

                public SubGridFour getInnerGrid() {
                    return innerGrid;
                }

                public void setOuterNumber(String outerNumber) {
                    this.outerNumber = outerNumber;
                }

                public void setPersonNumber(String personNumber) {
                    this.personNumber = personNumber;
                }

                public void setEarthNumber(String earthNumber) {
                    this.earthNumber = earthNumber;
                }

                public void setHeavenNumber(String heavenNumber) {
                    this.heavenNumber = heavenNumber;
                }

                public void setTotalNumber(String totalNumber) {
                    this.totalNumber = totalNumber;
                }

                public void setOuterGrid(SubGridFive outerGrid) {
                    this.outerGrid = outerGrid;
                }

                public void setHourGrid(SubGridOne hourGrid) {
                    this.hourGrid = hourGrid;
                }

                public void setTotalGrid(SubGridThree totalGrid) {
                    this.totalGrid = totalGrid;
                }

                public void setYearGrid(SubGridTwo yearGrid) {
                    this.yearGrid = yearGrid;
                }

                public void setInnerGrid(SubGridFour innerGrid) {
                    this.innerGrid = innerGrid;
                }

                /**
                 * Type of hourGrid. Nine ordinal text slots, first through ninth, each null until
                 * set, with no rule on which slots must be filled.
                 */
                public static class SubGridOne {
                    public String first;
                    public String second;
                    public String third;
                    public String fourth;
                    public String fifth;
                    public String sixth;
                    public String seventh;
                    public String eighth;
                    public String ninth;

                    public String getFirst() {
                        return first;
                    }

                    public String getSecond() {
                        return second;
                    }

                    public String getNinth() {
                        return ninth;
                    }

                    public String getSeventh() {
                        return seventh;
                    }

                    public String getFourth() {
                        return fourth;
                    }

                    public String getEighth() {
                        return eighth;
                    }

                    public String getFifth() {
                        return fifth;
                    }

                    public String getSixth() {
                        return sixth;
                    }

                    public String getThird() {
                        return third;
                    }

                    public void setFirst(String first) {
                        this.first = first;
                    }

                    public void setSecond(String second) {
                        this.second = second;
                    }

                    public void setNinth(String ninth) {
                        this.ninth = ninth;
                    }

                    public void setSeventh(String seventh) {
                        this.seventh = seventh;
                    }

                    public void setFourth(String fourth) {
                        this.fourth = fourth;
                    }

                    public void setEighth(String eighth) {
                        this.eighth = eighth;
                    }

                    public void setFifth(String fifth) {
                        this.fifth = fifth;
                    }

                    public void setSixth(String sixth) {
                        this.sixth = sixth;
                    }

                    public void setThird(String third) {
                        this.third = third;
                    }
                }

                /**
                 * Type of yearGrid; same nine-slot shape as SubGridOne, but a distinct type, so
                 * the compiler keeps the two apart.
                 */
                public static class SubGridTwo {
                    public String first;
                    public String second;
                    public String third;
                    public String fourth;
                    public String fifth;
                    public String sixth;
                    public String seventh;
                    public String eighth;
                    public String ninth;

                    public String getFirst() {
                        return first;
                    }

                    public String getSecond() {
                        return second;
                    }

                    public String getNinth() {
                        return ninth;
                    }

                    public String getSeventh() {
                        return seventh;
                    }

                    public String getFourth() {
                        return fourth;
                    }

                    public String getEighth() {
                        return eighth;
                    }

                    public String getFifth() {
                        return fifth;
                    }

                    public String getSixth() {
                        return sixth;
                    }

                    public String getThird() {
                        return third;
                    }

                    public void setFirst(String first) {
                        this.first = first;
                    }

                    public void setSecond(String second) {
                        this.second = second;
                    }

                    public void setNinth(String ninth) {
                        this.ninth = ninth;
                    }

                    public void setSeventh(String seventh) {
                        this.seventh = seventh;
                    }

                    public void setFourth(String fourth) {
                        this.fourth = fourth;
                    }

                    public void setEighth(String eighth) {
                        this.eighth = eighth;
                    }

                    public void setFifth(String fifth) {
                        this.fifth = fifth;
                    }

                    public void setSixth(String sixth) {
                        this.sixth = sixth;
                    }

                    public void setThird(String third) {
                        this.third = third;
                    }
                }

                /**
                 * Type of totalGrid; nine independent text slots, first through ninth, each null
                 * until set.
                 */
                public static class SubGridThree {
                    public String first;
                    public String second;
                    public String third;
                    public String fourth;
                    public String fifth;
                    public String sixth;
                    public String seventh;
                    public String eighth;
                    public String ninth;

                    public String getFirst() {
                        return first;
                    }

                    public String getSecond() {
                        return second;
                    }

                    public String getNinth() {
                        return ninth;
                    }

                    public String getSeventh() {
                        return seventh;
                    }

                    public String getFourth() {
                        return fourth;
                    }

                    public String getEighth() {
                        return eighth;
                    }

                    public String getFifth() {
                        return fifth;
                    }

                    public String getSixth() {
                        return sixth;
                    }

                    public String getThird() {
                        return third;
                    }

                    public void setFirst(String first) {
                        this.first = first;
                    }

                    public void setSecond(String second) {
                        this.second = second;
                    }

                    public void setNinth(String ninth) {
                        this.ninth = ninth;
                    }

                    public void setSeventh(String seventh) {
                        this.seventh = seventh;
                    }

                    public void setFourth(String fourth) {
                        this.fourth = fourth;
                    }

                    public void setEighth(String eighth) {
                        this.eighth = eighth;
                    }

                    public void setFifth(String fifth) {
                        this.fifth = fifth;
                    }

                    public void setSixth(String sixth) {
                        this.sixth = sixth;
                    }

                    public void setThird(String third) {
                        this.third = third;
                    }
                }

                /**
                 * Type of innerGrid; the same nine text slots again, each read and written
                 * separately.
                 */
                public static class SubGridFour {
                    public String first;
                    public String second;
                    public String third;
                    public String fourth;
                    public String fifth;
                    public String sixth;
                    public String seventh;
                    public String eighth;
                    public String ninth;

                    public String getFirst() {
                        return first;
                    }

                    public String getSecond() {
                        return second;
                    }

                    public String getNinth() {
                        return ninth;
                    }

                    public String getSeventh() {
                        return seventh;
                    }

                    public String getFourth() {
                        return fourth;
                    }

                    public String getEighth() {
                        return eighth;
                    }

                    public String getFifth() {
                        return fifth;
                    }

                    public String getSixth() {
                        return sixth;
                    }

                    public String getThird() {
                        return third;
                    }

                    public void setFirst(String first) {
                        this.first = first;
                    }

                    public void setSecond(String second) {
                        this.second = second;
                    }

                    public void setNinth(String ninth) {
                        this.ninth = ninth;
                    }

                    public void setSeventh(String seventh) {
                        this.seventh = seventh;
                    }

                    public void setFourth(String fourth) {
                        this.fourth = fourth;
                    }

                    public void setEighth(String eighth) {
                        this.eighth = eighth;
                    }

                    public void setFifth(String fifth) {
                        this.fifth = fifth;
                    }

                    public void setSixth(String sixth) {
                        this.sixth = sixth;
                    }

                    public void setThird(String third) {
                        this.third = third;
                    }
                }

                /**
                 * Type of outerGrid; nine text slots, each null until set, with accessors that
                 * only read or assign.
                 */
                public static class SubGridFive {
                    public String first;
                    public String second;
                    public String third;
                    public String fourth;
                    public String fifth;
                    public String sixth;
                    public String seventh;
                    public String eighth;
                    public String ninth;

                    public String getFirst() {
                        return first;
                    }

                    public String getSecond() {
                        return second;
                    }

                    public String getNinth() {
                        return ninth;
                    }

                    public String getSeventh() {
                        return seventh;
                    }

                    public String getFourth() {
                        return fourth;
                    }

                    public String getEighth() {
                        return eighth;
                    }

                    public String getFifth() {
                        return fifth;
                    }

                    public String getSixth() {
                        return sixth;
                    }

                    public String getThird() {
                        return third;
                    }

                    public void setFirst(String first) {
                        this.first = first;
                    }

                    public void setSecond(String second) {
                        this.second = second;
                    }

                    public void setNinth(String ninth) {
                        this.ninth = ninth;
                    }

                    public void setSeventh(String seventh) {
                        this.seventh = seventh;
                    }

                    public void setFourth(String fourth) {
                        this.fourth = fourth;
                    }

                    public void setEighth(String eighth) {
                        this.eighth = eighth;
                    }

                    public void setFifth(String fifth) {
                        this.fifth = fifth;
                    }

                    public void setSixth(String sixth) {
                        this.sixth = sixth;
                    }

                    public void setThird(String third) {
                        this.third = third;
                    }
                }
            }

            /**
             * Nine independent text fields with matching accessors. Nothing ties heaven, earth and
             * person here to the like-named number fields in FiveGrid, so the two sets are set and
             * read separately.
             */
            public static class TriadInfo {
                public String heaven;
                public String earth;
                public String person;
                public String outer;
                public String inner;
                public String total;
                public String wealth;
                public String career;
                public String fate;

                public String getCareer() {
                    return career;
                }

                public String getTotal() {
                    return total;
                }

                public String getPerson() {
                    return person;
                }

                public String getFate() {
                    return fate;
                }

                public String getInner() {
                    return inner;
                }

                public String getOuter() {
                    return outer;
                }

                public String getEarth() {
                    return earth;
                }

                public String getWealth() {
                    return wealth;
                }

                public String getHeaven() {
                    return heaven;
                }

                public void setCareer(String career) {
                    this.career = career;
                }

                public void setTotal(String total) {
                    this.total = total;
                }

                public void setPerson(String person) {
                    this.person = person;
                }

                public void setFate(String fate) {
                    this.fate = fate;
                }

                public void setInner(String inner) {
                    this.inner = inner;
                }

                public void setOuter(String outer) {
                    this.outer = outer;
                }

                public void setEarth(String earth) {
                    this.earth = earth;
                }

                public void setWealth(String wealth) {
                    this.wealth = wealth;
                }

                public void setHeaven(String heaven) {
                    this.heaven = heaven;
                }
            }
        }

    }

    /**
     * Wraps a single NameDetailInfo. Its nameInfo shares a field name with the top-level nameInfo
     * but has the type NameDetailInfo, not NameInfo.
     */
    public static class SearchInfo implements Serializable {
        private NameDetailInfo nameInfo;

        public NameDetailInfo getNameInfo() {

            return nameInfo;
        }

        public void setNameInfo(NameDetailInfo nameInfo) {
            this.nameInfo = nameInfo;
        }

        /**
         * Flat counterpart of NameInfo: it has the same score and text fields plus isVip and
         * redScore, and no details tree. Nothing in this class links its values to those of a
         * NameInfo, so each object is filled on its own.
         */
        public static class NameDetailInfo implements Serializable {
            private int amount;
            private String appraise;
            private String birthday;
            private String fullName;
            private String intro;
            private String introLight;
            /**
             * This isVip is separate from the top-level is_vip that getVip reads, so the two can
             * hold different values.
             */
            private int isVip;
            private int nameLevel;
            private String nameScore;
            private String pBirthday;
            private String pTime;
            /**
             * Int fields such as redScore, sex and star default to 0 and are stored without range
             * checks.
             */
            private int redScore;
            private int sex;
            private int star;
            private int surnames;

            public void setPBirthday(String pBirthday) {
                this.pBirthday = pBirthday;
            }

            public void setPTime(String pTime) {
                this.pTime = pTime;
            }

            public void setRedScore(int redScore) {
                this.redScore = redScore;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public void setStar(int star) {
                this.star = star;
            }

            public void setSurnames(int surnames) {
                this.surnames = surnames;
            }

            public int getAmount() {
                return amount;
            }

            public String getAppraise() {
                return appraise;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getFullName() {
                return fullName;
            }

            public String getIntro() {
                return intro;
            }

            public String getIntroLight() {
                return introLight;
            }

            public int getIsVip() {
                return isVip;
            }

            public int getNameLevel() {
                return nameLevel;
            }

            public String getNameScore() {
                return nameScore;
            }

            public String getPBirthday() {
                return pBirthday;
            }

            public String getPTime() {
                return pTime;
            }

            public int getRedScore() {
                return redScore;
            }

            public int getSex() {
                return sex;
            }

            public int getStar() {
                return star;
            }

            public int getSurnames() {
                return surnames;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public void setAppraise(String appraise) {
                this.appraise = appraise;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setIntroLight(String introLight) {
                this.introLight = introLight;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setNameLevel(int nameLevel) {
                this.nameLevel = nameLevel;
            }

            public void setNameScore(String nameScore) {
                this.nameScore = nameScore;
            }
        }
    }
}
