CREATE TABLE chapters (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    chapter INTEGER NOT NULL,
    name TEXT NOT NULL,
    description TEXT NOT NULL
);

CREATE TABLE others (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    list INTEGER NOT NULL,
    name TEXT NOT NULL,
    description TEXT NOT NULL
);

CREATE TABLE questions (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    test INTEGER NOT NULL,
    question TEXT NOT NULL,
    option_a TEXT NOT NULL,
    option_b TEXT NOT NULL,
    option_c TEXT NOT NULL,
    option_d TEXT NOT NULL,
    answer TEXT NOT NULL
);

INSERT INTO chapters (chapter, name, description) VALUES
(1, 'What is Java', 'Java is a general-purpose, object-oriented programming language. Java source code is compiled to bytecode, which runs on the Java Virtual Machine (JVM), so the same compiled program runs on every platform that has a JVM: "write once, run anywhere".'),
(1, 'Features of Java', 'Java is simple, object-oriented, platform independent, robust (strong typing, no pointer arithmetic, garbage collection), secure and multithreaded. Its large standard library covers collections, input and output, networking and concurrency.'),
(2, 'Installing the JDK', 'To write Java programs you need the Java Development Kit (JDK). Install it, then check the installation in a terminal:

java -version
javac -version

Set JAVA_HOME to the JDK folder and add its bin folder to PATH so that the tools are found.'),
(2, 'Compiling and running', 'Save the source in a file named after its public class, for example Hello.java. Compile it with

javac Hello.java

which writes Hello.class, and run it with

java Hello'),
(3, 'Primitive data types', 'Java has eight primitive types: byte (8 bits), short (16 bits), int (32 bits), long (64 bits), float (32 bits), double (64 bits), char (16-bit Unicode character) and boolean (true or false).'),
(3, 'Variables', 'A variable is a named place that holds a value of one type. It must be declared before use:

int count = 10;
double price = 9.5;
String name = "Java";

Local variables need a value before they are read; fields get a default value (0, false or null).'),
(4, 'Operators', 'Arithmetic: + - * / %
Relational: == != > < >= <=
Logical: && || !
Assignment: = += -= *= /=
Increment and decrement: ++ --

int a = 7, b = 2;
System.out.println(a / b); // 3
System.out.println(a % b); // 1'),
(4, 'Precedence', 'Precedence decides which operator is applied first. * / % come before + -, which come before relational operators, then == !=, then &&, then ||, and assignment last.

int x = 2 + 3 * 4;   // 14
int y = (2 + 3) * 4; // 20'),
(5, 'if and switch', 'if runs a block when a condition is true:

if (marks >= 40) {
    System.out.println("Pass");
} else {
    System.out.println("Fail");
}

switch picks a case by value:

switch (day) {
    case 1: System.out.println("Monday"); break;
    default: System.out.println("Another day");
}'),
(5, 'Loops', 'for, while and do-while repeat a block:

for (int i = 1; i <= 3; i++) {
    System.out.println(i);
}

int n = 3;
while (n > 0) {
    n--;
}

A do-while loop runs its body at least once. break leaves a loop, continue skips to the next round.'),
(6, 'Classes and objects', 'A class describes the fields and methods of its objects; an object is an instance created with new.

class Car {
    String model;
    Car(String model) {
        this.model = model;
    }
}

Car car = new Car("Sedan");'),
(6, 'Methods', 'A method is a named block of code with parameters and a return type:

static int square(int n) {
    return n * n;
}

square(5) returns 25. A method declared void returns nothing. Methods with the same name and different parameters are overloaded.'),
(7, 'Declaring an interface', 'An interface declares methods that implementing classes must provide:

interface Shape {
    double area();
}

class Square implements Shape {
    double side = 2;
    public double area() {
        return side * side;
    }
}

A class can implement several interfaces.'),
(7, 'Default methods', 'Since Java 8 an interface can hold default methods with a body, and static methods:

interface Greeter {
    default String greet() {
        return "Hello";
    }
}

Implementing classes inherit greet() and may override it.'),
(8, 'Declaring a package', 'A package groups related classes and gives them a namespace. The package statement is the first line of a source file:

package com.example.shapes;

The source file lies in the folder com/example/shapes.'),
(8, 'Importing', 'import makes a class of another package usable by its simple name:

import java.util.ArrayList;
import java.util.*;

Classes of java.lang, such as String and Math, are imported automatically.'),
(9, 'Inheritance', 'A class extends another class and inherits its fields and methods:

class Animal {
    void eat() {
        System.out.println("eating");
    }
}

class Dog extends Animal {
    void bark() {
        System.out.println("barking");
    }
}

Java allows single inheritance of classes; super refers to the parent.'),
(9, 'Polymorphism', 'Polymorphism lets one reference type stand for objects of many classes. A subclass overrides a method, and the call runs the version of the actual object:

Animal a = new Dog();
a.eat(); // runs the method of Dog if Dog overrides it

Overloading (same name, other parameters) is resolved at compile time, overriding at run time.'),
(10, 'Creating a thread', 'A thread runs code concurrently. Pass a Runnable to a Thread and call start():

Thread t = new Thread(() -> System.out.println("running"));
t.start();
t.join(); // waits for it to finish

Calling run() directly would run the code in the current thread.'),
(10, 'Synchronization', 'When threads share data, synchronized lets only one thread at a time run a block or method on the same lock:

synchronized void increment() {
    count++;
}

Without it, two threads may lose updates.'),
(11, 'try, catch and finally', 'Code that may fail goes in try; catch handles the exception; finally always runs:

try {
    int r = 10 / 0;
} catch (ArithmeticException e) {
    System.out.println("Cannot divide by zero");
} finally {
    System.out.println("done");
}'),
(11, 'Checked and unchecked exceptions', 'Checked exceptions, such as IOException, must be caught or declared with throws. Unchecked exceptions extend RuntimeException, such as NullPointerException, and need not be declared.

void read() throws IOException { ... }

throw new IllegalArgumentException("bad value"); throws an exception.'),
(12, 'Reading a file', 'java.nio.file.Files reads a text file:

List<String> lines = Files.readAllLines(Paths.get("notes.txt"));
for (String line : lines) {
    System.out.println(line);
}

A BufferedReader reads large files line by line.'),
(12, 'Writing a file', 'try-with-resources closes the writer when the block ends:

try (PrintWriter out = new PrintWriter(new FileWriter("out.txt"))) {
    out.println("Hello file");
}

Files.write(path, lines) writes a list of lines in one call.'),
(13, 'What is an applet', 'An applet was a small Java program embedded in a web page and run by a browser plug-in. It extends java.applet.Applet. Browsers no longer run applets: the API was deprecated in Java 9 and marked for removal in Java 17.'),
(13, 'Applet life cycle', 'The browser called an applet''s methods in this order: init() once when loaded, start() each time it became visible, paint(Graphics g) to draw, stop() when hidden and destroy() before unloading.

public void paint(Graphics g) {
    g.drawString("Hello Applet", 20, 20);
}');

INSERT INTO others (list, name, description) VALUES
(2, 'Hello World', 'public class HelloWorld {
    public static void main(String[] args) {
        System.out.println("Hello, World!");
    }
}

Output:
Hello, World!'),
(2, 'Factorial of a number', 'public class Factorial {
    public static void main(String[] args) {
        int n = 5;
        long factorial = 1;
        for (int i = 2; i <= n; i++) {
            factorial *= i;
        }
        System.out.println("Factorial of " + n + " is " + factorial);
    }
}

Output:
Factorial of 5 is 120'),
(2, 'Reverse a string', 'public class ReverseString {
    public static void main(String[] args) {
        String text = "Java";
        String reversed = new StringBuilder(text).reverse().toString();
        System.out.println(reversed);
    }
}

Output:
avaJ'),
(3, 'What is the difference between JDK, JRE and JVM?', 'The JVM runs bytecode. The JRE is the JVM with the class libraries needed to run programs. The JDK is the JRE plus the development tools, such as the compiler javac.'),
(3, 'What is the difference between == and equals()?', '== compares references: whether two variables point to the same object (or compares values for primitives). equals() compares the contents of objects, as a class defines it; String.equals compares the characters.'),
(3, 'Why is String immutable in Java?', 'A String cannot be changed after it is created. This makes strings safe to share between threads, lets the JVM keep one copy of each literal in the string pool, and makes them safe keys for hash maps.');

INSERT INTO questions (test, question, option_a, option_b, option_c, option_d, answer) VALUES
(1, 'Which keyword declares a class in Java?', 'class', 'struct', 'def', 'object', 'A'),
(1, 'What is the size of an int in Java?', '8 bits', '16 bits', '32 bits', '64 bits', 'C'),
(1, 'Which method is the entry point of a Java application?', 'start()', 'main()', 'run()', 'init()', 'B'),
(1, 'What is the default value of a boolean field?', 'true', 'null', '0', 'false', 'D'),
(1, 'Which of these is not a primitive type?', 'String', 'char', 'double', 'byte', 'A'),
(2, 'Which keyword makes a class inherit from another class?', 'implements', 'extends', 'inherits', 'super', 'B'),
(2, 'What does 10 % 3 evaluate to?', '3', '0', '1', '3.33', 'C'),
(2, 'Which loop always runs its body at least once?', 'for', 'while', 'do-while', 'for-each', 'C'),
(2, 'Which modifier makes a member visible only inside its own class?', 'public', 'protected', 'private', 'no modifier', 'C'),
(2, 'What does "Java".length() return?', '3', '4', '5', 'It does not compile', 'B'),
(3, 'Which exception does dividing an int by zero throw?', 'ArithmeticException', 'NullPointerException', 'IOException', 'NumberFormatException', 'A'),
(3, 'Which keyword stops a class from being extended?', 'static', 'final', 'abstract', 'const', 'B'),
(3, 'Which method starts a new thread?', 'run()', 'begin()', 'start()', 'execute()', 'C'),
(3, 'Which block runs after try whether or not an exception is thrown?', 'catch', 'finally', 'throw', 'throws', 'B'),
(3, 'Which collection keeps no duplicate elements?', 'ArrayList', 'LinkedList', 'HashSet', 'Vector', 'C');
